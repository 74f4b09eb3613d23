package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold: the
 * treasury chart's bottom bar (layout bar, included as bottom_bar), whose buttons the screen binds
 * from its root (app.binding.BarBinding).
 */
public final class HeaderBinding implements ViewBinding {
    public final View root;

    public HeaderBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HeaderBinding bind(View rootView) {
        return new HeaderBinding(rootView);
    }
}
