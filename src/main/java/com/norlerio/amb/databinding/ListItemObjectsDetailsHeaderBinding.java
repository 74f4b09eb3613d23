/*
 * Holds the title and description text views of an already inflated header row; bind finds
 * item_title and then item_description under the root and throws NullPointerException naming the
 * first one missing.
 */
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
public final class ListItemObjectsDetailsHeaderBinding implements ViewBinding {
    public final View root;
    public final TextView itemDescription;
    public final TextView itemTitle;

    public ListItemObjectsDetailsHeaderBinding(View root, TextView itemTitle, TextView itemDescription) {
        this.root = root;
        this.itemDescription = itemDescription;
        this.itemTitle = itemTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsDetailsHeaderBinding bind(View rootView) {
        int id;
        // When item_title is missing the block is left before item_description is looked up, so
        // only the first missing id is ever reported.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }
            id = R.id.item_description;
            TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemDescription == null) {
                break missingId;
            }
            return new ListItemObjectsDetailsHeaderBinding(rootView, itemTitle, itemDescription);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
