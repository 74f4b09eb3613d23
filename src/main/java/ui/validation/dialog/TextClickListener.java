/*
 * Click handler that passes a fixed string to a stored one-argument function on every click. The
 * constructor casts the function to FunctionReferenceImpl, so any other Function1 throws
 * ClassCastException there. Both branches make the same call with the same string.
 */
package ui.validation.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

public final class TextClickListener implements View.OnClickListener {
    public final FunctionReferenceImpl callback;
    public final String text;
    public final int type;

    public TextClickListener(Function1 function, String str, int i) {
        this.type = i;
        this.callback = (FunctionReferenceImpl) function;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Function1) this.callback).invoke(this.text);
                return;
            default:
                ((Function1) this.callback).invoke(this.text);
                return;
        }
    }
}
