/*
 * Groups one page's views under a FrameLayout root: a header bar binding, an action text, nine
 * paragraph texts and an int kind set by the creator. Nothing is inflated or looked up here; the
 * caller builds each view and hands it in, and getRoot gives the root back through the ViewBinding
 * contract.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class PageBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final TextView actionText;
    public final BarBinding header;
    public final TextView paragraph1;
    public final TextView paragraph2;
    public final TextView paragraph3;
    public final TextView paragraph4;
    public final TextView paragraph5;
    public final TextView paragraph6;
    public final TextView paragraph7;
    public final TextView paragraph8;
    public final TextView paragraph9;

    /**
     * Parameter order differs from field order, with header before actionText and kind last. The
     * ten TextView parameters share one type, so swapped arguments still compile.
     */
    public PageBinding(FrameLayout root, BarBinding header, TextView actionText, TextView paragraph1, TextView paragraph2, TextView paragraph3, TextView paragraph4, TextView paragraph5, TextView paragraph6, TextView paragraph7, TextView paragraph8, TextView paragraph9, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionText = actionText;
        this.header = header;
        this.paragraph1 = paragraph1;
        this.paragraph2 = paragraph2;
        this.paragraph3 = paragraph3;
        this.paragraph4 = paragraph4;
        this.paragraph5 = paragraph5;
        this.paragraph6 = paragraph6;
        this.paragraph7 = paragraph7;
        this.paragraph8 = paragraph8;
        this.paragraph9 = paragraph9;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
