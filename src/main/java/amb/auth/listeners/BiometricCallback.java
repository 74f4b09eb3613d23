/*
 * Receives the results of a biometric prompt for one of two screens, chosen by mode: mode 0 treats
 * the host as AuthenticationActivity, and any other mode treats it as RegisterBiometricActivity.
 * Every error and every failed attempt is recorded as a BiometricException. Errors other than
 * codes 5, 10 and 13 are also shown to the user. On success, mode 0 asks the login view model to
 * log in, while the registration screen updates its biometric presenter. A host of the wrong class
 * for the mode throws ClassCastException at the first cast.
 */
package amb.auth.listeners;

import app.format.DateFormatter;
import app.navigation.BaseActivity;
import app.widget.BiometricPresenter;
import app.work.AccountsUtil;
import app.util2.AppUtils;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;
import com.norlerio.amb.auth.biometric.BiometricException;
import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricPrompt;

public final class BiometricCallback extends DateFormatter {
    public final BaseActivity host;
    public final int mode;

    public BiometricCallback(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * For example, errorCode 7 and errString "x" record the message "Error code: 7 Message : x".
     */
    public final void reportError(int errorCode, CharSequence errString) {
        AppUtils.recordException(new BiometricException("Error code: " + errorCode + " Message : " + errString));
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(errString, "errString");
                reportError(errorCode, errString);
                // Codes 5, 10 and 13 are recorded but not shown; every other code is also shown
                // through AccountsUtil.showMessage.
                if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
                    AccountsUtil.showMessage((AuthenticationActivity) host, errString.toString(), 0);
                    return;
                }
                return;
            default:
                reportError(errorCode, errString);
                if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
                    AccountsUtil.showMessage((RegisterBiometricActivity) host, errString.toString(), 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // A failed attempt is only recorded; nothing is shown and nothing is handed to the host.
        AppUtils.recordException(new BiometricException("Authentication failed"));
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                AuthenticationViewModel authenticationViewModel = ((AuthenticationActivity) host).authenticationViewModel;
                if (authenticationViewModel != null) {
                    // A successful biometric check starts the login with a null argument. It
                    // throws if the activity has not yet set its view model.
                    authenticationViewModel.login(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                    throw null;
                }
            default:
                BiometricPresenter biometricStateView = ((RegisterBiometricActivity) host).biometricState;
                // A presenter that is not enabled moves to state 2; an enabled one is reset.
                if (!biometricStateView.enabled) {
                    biometricStateView.setState(2);
                    return;
                } else {
                    biometricStateView.reset();
                    return;
                }
        }
    }
}
