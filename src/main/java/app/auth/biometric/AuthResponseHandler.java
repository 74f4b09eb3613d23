/*
 * Handles the server reply for biometric registration as an RxJava Consumer, with the branch
 * chosen by mode. Mode 0 reads an AuthResponse inside a RequestResponse. When the reply is
 * accepted and authenticated, it stores the auth data, the session id, the user name and any new
 * unique app id. It then either opens a password-change dialog, whose listener is
 * PasswordChangeCallback, or tells the BiometricPresenter to proceed. Any other mode takes a
 * BaseResponse. When that reply is accepted, it saves the session id, sets the biometric flags,
 * creates the keystore key and moves the presenter to state 3.
 */
package app.auth.biometric;

import io.reactivex.functions.Consumer;

import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;

import app.auth.request.ActivityRequestHandler;
import container.AppContainer;
import app.login.UrlEditFragment;
import app.session3.BiometricPrefs;
import errors.ErrorCodes;
import app.util2.AppUtils;
import app.widget.BiometricPresenter;
import app.work.AccountsUtil;

import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.network.model.BaseResponse;
import com.norlerio.amb.network.model.RequestResponse;

import h0.G_2;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

public final class AuthResponseHandler implements Consumer {
    /**
     * Selects the branch in accept: 0 expects a RequestResponse whose data is an AuthResponse, and
     * any other value expects a BaseResponse. A mismatched object fails its cast.
     */
    public final int mode;
    public final BiometricPresenter presenter;

    public AuthResponseHandler(BiometricPresenter presenter, int i) {
        this.mode = i;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                RequestResponse requestResponse = (RequestResponse) obj;
                BiometricPresenter biometricPresenter = this.presenter;
                biometricPresenter.getClass();
                boolean hasError = requestResponse.hasError();
                boolean z = false;
                // The error text is parsed as an HTTP status number. The short-circuit && means
                // this parse only happens when hasError is true. A status that maps to code 2
                // takes the message-only path just below.
                if (hasError && ErrorCodes.codeFromHttpStatus(Integer.parseInt(requestResponse.getError())) == 2) {
                    z = true;
                }
                RegisterBiometricActivity registerBiometricActivity = biometricPresenter.activity;
                if (z) {
                    AccountsUtil.showMessage(registerBiometricActivity, registerBiometricActivity.getString(2131886803), 0);
                    return;
                }
                // Only a response that handleResponse accepts goes on to be read as an
                // AuthResponse. When it returns false, this handler does nothing more.
                if (new ActivityRequestHandler(registerBiometricActivity).handleResponse(requestResponse)) {
                    AuthResponse authResponse = (AuthResponse) requestResponse.getData();
                    if (authResponse.isAuth()) {
                        // Auth data, session id and user name are saved before the password-change
                        // check, so they are stored even when the user must change the password
                        // first. The user name is the identifier the request was sent with.
                        String identifier = AppContainer.getInstance().getUser().getUsername();
                        AppContainer.getInstance().saveAuthData(authResponse);
                        AppContainer.getInstance().saveSessionId(requestResponse.getSessionId());
                        AppContainer.getInstance().saveUserName(identifier);
                        // The unique app id is saved only when the server sends a new one;
                        // otherwise no save call is made.
                        if (authResponse.getNewUniqueAppId() != null) {
                            AppContainer.getInstance().saveUniqueAppId(authResponse.getNewUniqueAppId());
                        }
                        // On this path proceed is not called. The dialog is built with arg_mode 1
                        // and kept in the activity's dialogHelper. PasswordChangeCallback is its
                        // listener, so the change request is sent from that class's
                        // changePassword.
                        if (authResponse.isPassMustBeChanged()) {
                            PasswordChangeCallback listener = new PasswordChangeCallback(registerBiometricActivity);
                            UrlEditFragment fragment = new UrlEditFragment(listener);
                            Bundle extras = new Bundle();
                            extras.putInt("arg_mode", 1);
                            fragment.N(extras);
                            registerBiometricActivity.dialogHelper = fragment;
                            G_2 fragmentManager = registerBiometricActivity.m();
                            // The dialog is shown under the tag "change_pass" only when this check
                            // on the fragment is false. Both outcomes return.
                            if (!fragment.q()) {
                                fragment.T(fragmentManager, "change_pass");
                                return;
                            }
                            return;
                        }
                        biometricPresenter.proceed();
                        return;
                    }
                    if (authResponse.isAuth()) {
                        return;
                    }
                    // Reached when the response is accepted but not authenticated. The user sees
                    // the same message as in the status-code-2 case.
                    AccountsUtil.showMessage(registerBiometricActivity, registerBiometricActivity.getString(2131886803), 0);
                    return;
                }
                return;
            default:
                // The non-zero mode: the reply to the biometric registration call, where success
                // turns biometric login on for this app.
                BaseResponse baseResponse = (BaseResponse) obj;
                BiometricPresenter biometricPresenter2 = this.presenter;
                RegisterBiometricActivity registerBiometricActivity2 = biometricPresenter2.activity;
                if (new ActivityRequestHandler(registerBiometricActivity2).handleResponse(baseResponse)) {
                    // The session id and both preference flags are written before the key is made.
                    // So a failure while creating the key still leaves biometrics marked as
                    // enabled, and the state still becomes 3.
                    AppContainer.getInstance().saveSessionId(baseResponse.getSessionId());
                    BiometricPrefs.getApp().prefs.putBoolean("is_biometric_enabled", true);
                    BiometricPrefs.getApp().setBiometricOffPending(false);
                    // Creates the keystore key that is unlocked by biometric authentication
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // An AndroidKeyStore instance has to be loaded, here with null parameters,
                        // before it can be used.
                        keyStore.load(null);
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        // The AES key under alias "biometric_key" uses CBC with PKCS7 padding. It
                        // can only be used after user authentication and is invalidated when a new
                        // biometric is enrolled.
                        keyGenerator.init(new KeyGenParameterSpec.Builder("biometric_key", 3).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding").setInvalidatedByBiometricEnrollment(true).build());
                        keyGenerator.generateKey();
                    } catch (IllegalStateException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                        // Key errors are only recorded, not rethrown, so setState(3) below still
                        // runs.
                        AppUtils.recordException(e);
                    }
                    biometricPresenter2.setState(3);
                    return;
                }
                return;
        }
    }
}
