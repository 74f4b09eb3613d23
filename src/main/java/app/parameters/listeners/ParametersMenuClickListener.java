/*
 * Dispatches clicks from ParametersActivity by kind. Kind 0 goes back, 1 opens the password change
 * screen, 2 opens the push notification settings, and any other kind shows a snackbar on the
 * clicked view.
 */
package app.parameters.listeners;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;
import com.norlerio.amb.parameters.pushnotifications.PushNotificationsActivity;

import feedback.NullCheck;

public final class ParametersMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final ParametersActivity activity;

    public ParametersMenuClickListener(ParametersActivity parametersActivity, int kind) {
        this.kind = kind;
        this.activity = parametersActivity;
    }

    @Override
    public final void onClick(View view) {
        ParametersActivity parametersActivity = this.activity;
        switch (kind) {
            case 0:
                parametersActivity.handleBack();
                return;
            case 1:
                // getClass is called only so that a null activity throws NullPointerException
                // here, before any screen starts.
                parametersActivity.getClass();
                parametersActivity.startActivity(new Intent(parametersActivity, ChangePasswordActivity.class));
                return;
            case 2:
                parametersActivity.getClass();
                parametersActivity.startActivity(new Intent(parametersActivity, PushNotificationsActivity.class));
                return;
            default:
                parametersActivity.getClass();

                // The snackbar text comes from a string resource read through the clicked view's
                // context.
                NullCheck.showSnackbar(NullCheck.duration(2), view, view.getContext().getString(2131886661));
        }
    }
}
