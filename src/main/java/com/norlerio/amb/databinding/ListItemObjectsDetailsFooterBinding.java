package com.norlerio.amb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class ListItemObjectsDetailsFooterBinding implements ViewBinding {
    public final View root;
    public final TextView footer;

    public ListItemObjectsDetailsFooterBinding(View root, TextView footer) {
        this.root = root;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsDetailsFooterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.footer;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            return new ListItemObjectsDetailsFooterBinding(rootView, footer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
