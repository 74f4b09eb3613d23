/*
 * Holds the views of an already inflated custom question row: bind finds question, yes_radio,
 * separator and no_radio under the root, in that order, and returns a binding only when all four
 * exist; otherwise it throws NullPointerException with the resource name of the first missing one.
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
public final class ListItemObjectsDetailsCustomRowBinding implements ViewBinding {
    public final View root;
    public final View noRadio;
    public final TextView question;
    public final View separator;
    public final View yesRadio;

    /**
     * Arguments are in lookup order, not field order, and every one is non-null when bind calls
     * this.
     */
    public ListItemObjectsDetailsCustomRowBinding(View root, TextView question, View yesRadio, View separator, View noRadio) {
        this.root = root;
        this.noRadio = noRadio;
        this.question = question;
        this.separator = separator;
        this.yesRadio = yesRadio;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListItemObjectsDetailsCustomRowBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still set to that lookup, so
        // the code after the block reports it; views after the first missing one are never
        // searched.
        missingId: {
            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }
            id = R.id.yes_radio;
            View yesRadio = ViewBindings.findChildViewById(rootView, id);
            if (yesRadio == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.no_radio;
            View noRadio = ViewBindings.findChildViewById(rootView, id);
            if (noRadio == null) {
                break missingId;
            }
            return new ListItemObjectsDetailsCustomRowBinding(rootView, question, yesRadio, separator, noRadio);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
