package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ReceiptDetailsBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final TextView actionText;
    public final BarBinding bar;

    public ReceiptDetailsBinding(FrameLayout root, Group unused1, BarBinding bar, TextView actionText, TextView unused4, TextView unused5, TextView unused6, TextView unused7, TextView unused8, TextView unused9, TextView unused10, TextView unused11, TextView unused12, TextView unused13, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionText = actionText;
        this.bar = bar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
