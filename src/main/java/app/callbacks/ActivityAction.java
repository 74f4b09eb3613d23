package app.callbacks;

import app.dialog.DialogCallback;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;

/**
 * What a dialog's button does on a screen, chosen by kind. Kind 16, the only one the app makes,
 * closes the success dialog shown after the password change on the authentication screen: the
 * login goes on with the data sync the change had put off.
 */
public final class ActivityAction implements DialogCallback {
    public final int kind;
    public final Object target;

    public ActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAction() {
        ((AuthenticationActivity) target).authenticationViewModel.syncRemoteData();
    }
}
