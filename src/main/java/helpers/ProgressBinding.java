package helpers;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ProgressBinding implements ViewBinding {
    public final View root;
    public final View secondary;

    public ProgressBinding(View secondary, View root) {
        this.root = root;
        this.secondary = secondary;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
