/*
 * Handles the clicks on a remittance details screen, and each instance is bound to one activity
 * and one action. Confirm and refuse each open a SettingsDialogFragment backed by a
 * ValidationDialogCallback on the same activity. Through that callback, the dialog's result
 * reaches the view model's updateStatus. Confirm may instead show a toast and open no dialog.
 * Loading calls the view model's submit directly, with no dialog.
 */
package ui.validation.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import com.norlerio.amb.database.entities.validation.Remittance;

import androidx.fragment.app.FragmentManager;
import app.navigation.BaseActivity;
import app.ui.SettingsDialogFragment;
import app.work.AccountsUtil;

/**
 * kind picks the action: 0 goes back, 1 loads the orders, 2 confirms, and any other value
 * refuses.
 */
public final class RemittanceClickListener implements View.OnClickListener {
    public final int kind;
    public final RemittanceDetailsBaseActivity activity;

    public RemittanceClickListener(RemittanceDetailsBaseActivity remittanceDetailsBaseActivity, int i) {
        this.kind = i;
        this.activity = remittanceDetailsBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean showConfirmDialog = true;
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // A null activity throws here, before handleBack is called.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.handleBack();
                return;
            case 1:
                RemittanceDetailsBaseActivity remittanceDetailsBaseActivity = this.activity;
                Intrinsics.checkNotNullParameter(remittanceDetailsBaseActivity, "this$0");
                remittanceDetailsBaseActivity.getViewModel().submit();
                return;
            case 2:
                RemittanceDetailsBaseActivity confirmActivity = this.activity;
                // The view model may hold no remittance yet, in which case this is null and the
                // confirmation dialog is shown.
                Remittance remittance = (Remittance) confirmActivity.getViewModel().getRemittance().getValue();
                // Only without a loaded remittance or in "clic" mode is confirmation asked for
                if (remittance != null && !Intrinsics.areEqual(remittance.getValidationMode(), "clic")) {
                    showConfirmDialog = false;
                }
                // E.g. a mode of "clic" or no loaded remittance opens the dialog; any other mode
                // shows the toast below instead.
                if (showConfirmDialog) {
                    ValidationDialogCallback validationDialogCallback = new ValidationDialogCallback(confirmActivity);
                    SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment((ConfirmCallback) validationDialogCallback);
                    Bundle bundle = new Bundle();
                    // The dialog is told that it concerns one remittance, not several.
                    bundle.putBoolean("multiple_remittances", false);
                    settingsDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = confirmActivity.getSupportFragmentManager();
                    // A fragment that reports itself already showing is left as it is, and the
                    // click does nothing more.
                    if (!settingsDialogFragment.isShowing()) {
                        settingsDialogFragment.show(supportFragmentManager, "confirm_remittances");
                        return;
                    }
                    return;
                }
                // Reached only for a loaded remittance whose validation mode is not "clic";
                // nothing is submitted and no status is updated.
                AccountsUtil.showToast(confirmActivity, confirmActivity.getString(2131886758), 0);
                return;
            default:
                // Refuse builds the dialog with the StringCallback constructor and sets no
                // arguments, so text entered there reaches updateStatus with false.
                RemittanceDetailsBaseActivity refuseActivity = this.activity;
                ValidationDialogCallback refuseCallback = new ValidationDialogCallback(refuseActivity);
                SettingsDialogFragment refuseDialog = new SettingsDialogFragment((StringCallback) refuseCallback);
                FragmentManager refuseFragmentManager = refuseActivity.getSupportFragmentManager();
                if (!refuseDialog.isShowing()) {
                    refuseDialog.show(refuseFragmentManager, "refuse_remittances");
                    return;
                }
                return;
        }
    }
}
