package app.entry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold: the
 * privacy policy screen (kind 4), its menu bar, its button and its title.
 */
public final class EntryDispatcher implements ViewBinding {
    public final int kind;
    public final View root;
    public final BarBinding bar;
    public final TextView button;
    public final TextView title;

    public EntryDispatcher(FrameLayout root, BarBinding bar, TextView button, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.bar = bar;
        this.button = button;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
