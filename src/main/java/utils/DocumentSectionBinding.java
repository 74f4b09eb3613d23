package utils;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class DocumentSectionBinding implements ViewBinding {
    public final View root;

    public DocumentSectionBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DocumentSectionBinding bind(View rootView) {
        return new DocumentSectionBinding(rootView);
    }
}
