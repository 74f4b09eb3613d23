package app.listeners;

import android.view.View;

import com.norlerio.amb.parameters.changepass.ChangePasswordActivity;

import feedback.NullCheck;

/**
 * Click listener for {@link ChangePasswordActivity} widgets.
 *
 * The mode chosen at construction selects the action run on click.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 1 submits through the presenter, mode 0 goes back, and every other value falls to
        // the message branch. The order of the case labels has no effect on which branch runs.
        switch (mode) {
            case 1:
                activity.presenter.changePassword();
                break;
            default:
                // any other mode: show a message for the clicked view
                NullCheck.showMessage(NullCheck.styleFor(2), v, v.getContext().getString(2131886661));
                break;
            case 0:
                activity.handleBack();
                break;
        }
    }

}
