/*
 * Inflates one list_item_objects_details_row and holds its title, secondary description,
 * description and attachment icon views together with the row itself. inflate always inflates
 * detached, optionally adds the row to parent, then looks the four children up in order and throws
 * NullPointerException naming the first one missing.
 */
package com.norlerio.amb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 */
public final class ListItemObjectsDetailsRowBinding implements ViewBinding {
    public final View root;
    public final View attachmentIcon;
    public final TextView description;
    public final TextView secondaryDescription;
    public final TextView title;
    // The row itself, whose background alternates by row.
    public final View container;

    public ListItemObjectsDetailsRowBinding(View root, TextView title, TextView secondaryDescription, TextView description, View attachmentIcon) {
        this.root = root;
        // container is the root itself, not a looked-up child.
        this.container = root;
        this.attachmentIcon = attachmentIcon;
        this.description = description;
        this.secondaryDescription = secondaryDescription;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsDetailsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the row itself rather than
        // parent, so rootView is always the row and the lookups search it.
        View rootView = inflater.inflate(R.layout.list_item_objects_details_row, parent, false);
        // The row is added before the lookups, so when a child is missing the exception is thrown
        // with the row already in parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.secondary_description;
            TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
            if (secondaryDescription == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The four lookups run title, secondary_description, description, attachment_icon, and
            // the constructor takes them in that order.
            id = R.id.attachment_icon;
            View attachmentIcon = ViewBindings.findChildViewById(rootView, id);
            if (attachmentIcon == null) {
                break missingId;
            }
            return new ListItemObjectsDetailsRowBinding(rootView, title, secondaryDescription, description, attachmentIcon);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
