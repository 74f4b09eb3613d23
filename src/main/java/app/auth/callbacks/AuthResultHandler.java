/*
 * Converts a server reply into session updates or an exception. Both branches first reject a reply
 * whose error text is non-empty. The password-change branch parses that text as an integer and
 * maps it through AppUtils.codeFromHttpStatus to choose among three exceptions. The login branch
 * always throws ServerErrorException for it. On success, each branch writes to the session
 * returned by AppContainer.getSession(), and both save the reply's session id. Exceptions pass
 * through sneakyThrow unchanged.
 */
package app.auth.callbacks;

import app.util.AppUtils;

import app.session3.BiometricPrefs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.data.InvalidMobilePassException;
import com.norlerio.amb.auth.data.SessionExpiredException;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.parameters.changepass.data.ChangePassResponse;

import storage.Cache;

import container.AppContainer;

/**
 * Handles two auth replies. Kind 0 handles a password change and returns Unit.INSTANCE. Any other kind
 * handles a login and returns the AuthResponse. The password is the one just entered, and it may
 * be null.
 */
public final class AuthResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Cache owner;
    /**
     * Stored in the session only in two cases: after a successful change with biometrics enabled,
     * or when a login reply requires a password change.
     */
    public final String password;

    public AuthResultHandler(Cache cache, String str, int kind) {
        super(1);
        this.kind = kind;
        this.owner = cache;
        this.password = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                {
                    RequestResponseK requestResponse = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    Cache cache = this.owner;
                    // Its result is unused; it only makes a null owner fail with
                    // NullPointerException.
                    cache.getClass();
                    String error = requestResponse.getError();
                    if (error != null && error.length() != 0) {
                        String error2 = requestResponse.getError();
                        Intrinsics.checkNotNull(error2);
                        // Error text that is not a plain integer makes parseInt throw
                        // NumberFormatException, which escapes instead of any of the three auth
                        // exceptions. Code 7 leads to SessionExpiredException.
                        if (AppUtils.codeFromHttpStatus(Integer.parseInt(error2)) == 7) {
                            throw new SessionExpiredException();
                        }
                        String error3 = requestResponse.getError();
                        Intrinsics.checkNotNull(error3);
                        // Code 6 keeps the server's text and 400 field in a ServerErrorException;
                        // every other code ends in InvalidMobilePassException.
                        if (AppUtils.codeFromHttpStatus(Integer.parseInt(error3)) == 6) {
                            throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                        }
                        throw new InvalidMobilePassException();
                    }
                    Object data = requestResponse.getData();
                    // A reply without an error must carry data; null data throws
                    // NullPointerException here.
                    Intrinsics.checkNotNull(data);
                    // A reply that does not report the change as ok still returns Unit, with no
                    // exception and no session write.
                    if (((ChangePassResponse) data).isChangePassOk()) {
                        // Without biometrics the session is cleared; with biometrics the new
                        // password is stored instead. The session id is saved after either step.
                        if (!BiometricPrefs.getApp().isBiometricEnabled()) {
                            AppContainer.getSession().clearSession();
                        } else {
                            AppContainer.getSession().savePassword(this.password);
                        }
                        AppContainer.getSession().saveSessionId(requestResponse.getSessionId());
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                default:
                {
                    RequestResponseK requestResponse = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    String error4 = requestResponse.getError();
                    if (error4 != null && error4.length() != 0) {
                        throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                    }
                    Object data2 = requestResponse.getData();
                    Intrinsics.checkNotNull(data2);
                    AuthResponse authResponse = (AuthResponse) data2;
                    String sessionId = requestResponse.getSessionId();
                    // A missing session id throws before anything is written, so a partial login
                    // never reaches the session.
                    Intrinsics.checkNotNull(sessionId);
                    this.owner.getClass();
                    // A reply that is not authenticated fails with a ServerErrorException built
                    // from 301 and no field, again before any session write.
                    if (!authResponse.isAuth()) {
                        throw new ServerErrorException(String.valueOf(301), null);
                    }
                    // The auth response goes in first, then the session id. The unique app id is
                    // replaced only when the reply carries a new one; otherwise this path leaves
                    // the stored one untouched.
                    AppContainer.getSession().saveAuthResponse(authResponse);
                    AppContainer.getSession().saveSessionId(sessionId);
                    if (authResponse.getNewUniqueAppId() != null) {
                        AppContainer.getSession().saveUniqueAppId(authResponse.getNewUniqueAppId());
                    }
                    // Both conditions must hold, so a null password is never saved, even when a
                    // change is required.
                    if (authResponse.isPassMustBeChanged() && this.password != null) {
                        AppContainer.getSession().savePassword(this.password);
                    }
                    return authResponse;
                }
            }
        } catch (Throwable throwable) {
            // SessionExpiredException, InvalidMobilePassException and the others reach the caller
            // as themselves, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions pass through h(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
