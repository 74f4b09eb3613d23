/*
 * Handles clicks on the buttons of a SettingsDialogFragment, with the action chosen by actionType.
 * Type 0 casts the dialog's secondaryBinding to ConfirmCallback, calls onConfirm and then
 * dismisses. Every other type only dismisses. Both paths call dismiss with false, false.
 */
package ui.validation.dialog;

import android.view.View;

import app.ui.SettingsDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final SettingsDialogFragment dialog;

    public DialogClickListener(SettingsDialogFragment settingsDialogFragment, int i) {
        this.actionType = i;
        this.dialog = settingsDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                SettingsDialogFragment settingsDialogFragment = this.dialog;
                ((ConfirmCallback) settingsDialogFragment.secondaryBinding).onConfirm();
                settingsDialogFragment.dismiss(false, false);
                return;
            default:
                this.dialog.dismiss(false, false);
                return;
        }
    }
}
