/*
 * Click handler for SettingsDialogFragment's two buttons. Action 0 only dismisses the fragment.
 * Any other action first calls onConfirm on the fragment's secondaryBinding and then dismisses.
 * That cast only holds where the fragment's constructor stored a ConfirmListener there.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final SettingsDialogFragment fragment;
    public final int action;

    public ActionClickListener(SettingsDialogFragment instance, int autoDeskew) {
        this.action = autoDeskew;
        this.fragment = instance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SettingsDialogFragment settingsDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                settingsDialogFragment.dismiss(false, false);
                return;
            default:
                ((ConfirmListener) settingsDialogFragment.secondaryBinding).onConfirm();
                settingsDialogFragment.dismiss(false, false);
                return;
        }
    }
}
