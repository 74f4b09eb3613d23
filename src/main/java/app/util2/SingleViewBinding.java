package app.util2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding of a layout that holds one child view of interest.
 */
public final class SingleViewBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View childView;

    public SingleViewBinding(View root, int kind, View childView) {
        this.kind = kind;
        this.root = root;
        this.childView = childView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
