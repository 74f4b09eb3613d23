/*
 * Checks two kinds of server reply, and each shares the same error test first. Kind 0 reads a
 * PlayIntegrityResponse and returns Unit when the device is reported secured. Otherwise it clears
 * app data, calls AmbApplication.current.observeWorkInfo() and AccountsUtil.clearCache(), then
 * throws RootedDeviceException. Any other kind clears the pending biometric switch-off flag and
 * stores the new session id. The two static instances each fix one kind.
 */
package app.auth.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.auth.data.PlayIntegrityResponse;
import com.norlerio.amb.auth.data.RootedDeviceException;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;

import app.session3.AppData;
import app.session3.BiometricPrefs;

import app.work.AccountsUtil;

import container.AppContainer;

public final class PlayIntegrityHandler extends Lambda implements Function1 {
    /**
     * integrityCheck runs kind 0 and sessionRefresh runs kind 1; both declare arity 1 because
     * invoke takes one reply.
     */
    public static final PlayIntegrityHandler integrityCheck = new PlayIntegrityHandler(1, 0);
    public static final PlayIntegrityHandler sessionRefresh = new PlayIntegrityHandler(1, 1);
    public final int kind;

    public PlayIntegrityHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                {
                    Boolean isSecuredDevice;
                    RequestResponseK requestResponse = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
                    String error = requestResponse.getError();
                    if (error != null && error.length() != 0) {
                        throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
                    }
                    // Data of another type fails with ClassCastException. Null data leaves
                    // isSecuredDevice null, and checkNotNull then throws NullPointerException
                    // rather than treating the device either way.
                    PlayIntegrityResponse playIntegrityResponse = (PlayIntegrityResponse) requestResponse.getData();
                    if (playIntegrityResponse != null) {
                        isSecuredDevice = Boolean.valueOf(playIntegrityResponse.isSecuredDevice());
                    } else {
                        isSecuredDevice = null;
                    }
                    Intrinsics.checkNotNull(isSecuredDevice);
                    if (isSecuredDevice.booleanValue()) {
                        return Unit.INSTANCE;
                    }
                    // The clearing runs before the exception is thrown, so it has already happened
                    // whatever the caller does with RootedDeviceException.
                    AppData.clearAllData();
                    AmbApplication.current.observeWorkInfo();
                    AccountsUtil.clearCache();
                    throw new RootedDeviceException();
                }
                default:
                {
                    RequestResponseK requestResponse2 = (RequestResponseK) obj;
                    Intrinsics.checkNotNullParameter(requestResponse2, "requestResponse");
                    String error2 = requestResponse2.getError();
                    if (error2 != null && error2.length() != 0) {
                        throw new ServerErrorException(requestResponse2.getError(), requestResponse2.getError400Field());
                    }
                    // The switch-off is no longer pending once the server has it, before the new
                    // session id is stored.
                    BiometricPrefs.getApp().setBiometricOffPending(false);
                    AppContainer.getSession().saveSessionId(requestResponse2.getSessionId());
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // RootedDeviceException and ServerErrorException reach the caller as themselves.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions pass through h(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
