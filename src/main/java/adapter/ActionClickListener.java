package adapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.SettingsDialogFragment;

import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;

/**
 * The object details screen's buttons, by kind: 0 goes back, 1 asks to validate the object and 2
 * to reject it (the confirmed choice goes to the screen's action handler), 3 scrolls the list to
 * the top.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ObjectDetailsActivity activity;
    public final int kind;

    public ActionClickListener(ObjectDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ObjectDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.handleBack();
                return;
            case 1:
            case 2:
                boolean validate = this.kind == 1;
                SettingsDialogFragment dialog = SettingsDialogFragment.newConfirmInstance(validate, () -> activity.actionHandler.submitValidation(validate));
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (!dialog.isShowing()) {
                    dialog.show(fragmentManager, "validate_objects");
                }
                return;
            default:
                activity.binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
