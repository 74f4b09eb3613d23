package textwatch;

import android.text.Editable;
import android.view.View;

import app.backtotop.TextWatcherBase;
import app.binding.EditTextBinding;
import app.ui.SettingsDialogFragment;

import com.norlerio.amb.prinovex.file.SendFileActivity;

/**
 * Watches the text of a form field; kind picks the form, whose confirming button is enabled only
 * while the field holds text. Kind 6, the send-file screen: its send button. Kind 7, the comment
 * dialog (SettingsDialogFragment's text variant, as the refusal of remittances): its confirm text.
 */
public final class TextChangeWatcher extends TextWatcherBase {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean filled = editable != null && editable.length() != 0;
        if (kind == 7) {
            ((EditTextBinding) ((SettingsDialogFragment) this.target).secondaryBinding).thirdText.setEnabled(filled);
            return;
        }
        SendFileActivity activity = (SendFileActivity) this.target;
        ((View) activity.binding.holder).setEnabled(filled);
    }
}
