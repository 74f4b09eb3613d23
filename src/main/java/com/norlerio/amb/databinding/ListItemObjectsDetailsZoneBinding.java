/*
 * Holds the views of an already inflated zone row: bind finds item_title, icon_nested, container
 * and item_text under the root, in that order, and throws NullPointerException naming the first
 * one not found.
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
public final class ListItemObjectsDetailsZoneBinding implements ViewBinding {
    public final View root;
    /**
     * Unlike in ListItemObjectsDetailsRowBinding, container here is a child found by the id
     * container, not the root view itself.
     */
    public final View container;
    public final View iconNested;
    public final TextView itemText;
    public final TextView itemTitle;

    /**
     * Parameters follow the lookup order in bind, which passes them by position; itemTitle and
     * itemText are both TextView, so swapping them would still compile but put each text in the
     * other's field.
     */
    public ListItemObjectsDetailsZoneBinding(View root, TextView itemTitle, View iconNested, View container, TextView itemText) {
        this.root = root;
        this.container = container;
        this.iconNested = iconNested;
        this.itemText = itemText;
        this.itemTitle = itemTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsDetailsZoneBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress; a break leaves it set, so the message after the block
        // names the view that was missing.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }
            id = R.id.icon_nested;
            View iconNested = ViewBindings.findChildViewById(rootView, id);
            if (iconNested == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }
            return new ListItemObjectsDetailsZoneBinding(rootView, itemTitle, iconNested, container, itemText);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
