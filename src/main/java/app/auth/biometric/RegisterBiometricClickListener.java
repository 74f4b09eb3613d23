/*
 * Dispatches a click on the biometric registration screen by actionId. A value of 0 opens the
 * activity's biometric prompt with its prompt info, 1 asks the presenter to start authentication,
 * and any other value moves to the next screen.
 */
package app.auth.biometric;

import android.view.View;

import app.widget.BiometricPresenter;

import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;

public final class RegisterBiometricClickListener implements View.OnClickListener {
    public final int actionId;
    public final RegisterBiometricActivity activity;

    public RegisterBiometricClickListener(RegisterBiometricActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterBiometricActivity activity = this.activity;
        switch (actionId) {
            case 0:
                // Uses the activity's biometricPrompt and promptInfo fields, so both must be set
                // before this button can be clicked.
                activity.biometricPrompt.authenticate(activity.promptInfo);
                return;
            case 1:
                BiometricPresenter biometricPresenter = activity.biometricState;
                biometricPresenter.startAuthentication();
                return;
            case 2:
                activity.navigateToNextScreen();
                return;
            // Cases 2, 3 and default all navigate to the next screen.
            case 3:
                activity.navigateToNextScreen();
                return;
            default:
                activity.navigateToNextScreen();
                return;
        }
    }
}
