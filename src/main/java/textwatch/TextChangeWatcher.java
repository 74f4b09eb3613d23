package textwatch;

import android.text.Editable;
import android.view.View;

import app.backtotop.TextWatcherBase;

import com.norlerio.amb.prinovex.file.SendFileActivity;

/**
 * Watches the text of a form field; kind picks the form. Kind 6, the send-file screen: its send
 * button is enabled only while the field holds text.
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
        SendFileActivity activity = (SendFileActivity) this.target;
        ((View) activity.binding.holder).setEnabled(editable != null && editable.length() != 0);
    }
}
