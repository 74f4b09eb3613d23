/*
 * Handles clicks on a text-input dialog built on SettingsDialogFragment. Type 0 reads the input
 * field through the dialog's EditTextBinding and acts only when that text is non-empty. It then
 * passes the text to the StringCallback held in primaryBinding and dismisses. With empty text the
 * dialog stays open and nothing is called. Any other type just dismisses.
 */
package ui.validation.dialog;

import android.text.TextUtils;
import android.view.View;

import app.binding.EditTextBinding;
import app.ui.SettingsDialogFragment;

public final class InputConfirmClickListener implements View.OnClickListener {
    public final int actionType;
    public final SettingsDialogFragment dialog;

    public InputConfirmClickListener(SettingsDialogFragment settingsDialogFragment, int i) {
        this.actionType = i;
        this.dialog = settingsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                SettingsDialogFragment settingsDialogFragment = this.dialog;
                // TextUtils.isEmpty is true only for zero length, so e.g. "   " counts as input
                // and is passed on, while "" returns here without any callback.
                if (!TextUtils.isEmpty(((EditTextBinding) settingsDialogFragment.secondaryBinding).inputField.getText().toString())) {
                    ((StringCallback) settingsDialogFragment.primaryBinding).onTextEntered(((EditTextBinding) settingsDialogFragment.secondaryBinding).inputField.getText().toString());
                    settingsDialogFragment.dismiss(false, false);
                    return;
                }
                return;
            default:
                this.dialog.dismiss(false, false);
                return;
        }
    }
}
