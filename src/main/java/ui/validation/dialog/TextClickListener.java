package ui.validation.dialog;

import android.view.View;

/**
 * Both type values behave the same: the stored text is handed to the callback.
 */
public final class TextClickListener implements View.OnClickListener {
    public final Q5.h_2 callback;
    public final String text;
    public final int type;

    public TextClickListener(P5.l_2 function, String str, int i) {
        this.type = i;
        this.callback = (Q5.h_2) function;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((P5.l_2) this.callback).h(this.text);
                return;
            default:
                ((P5.l_2) this.callback).h(this.text);
                return;
        }
    }
}
