/*
 * Inflates the amounts_by_date layout and makes sure its divider, subtitle and title exist before
 * handing them out: inflate returns a binding with all four views set, or throws.
 */
package app.binding;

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
public final class AmountsByDateBinding implements ViewBinding {
    public final View root;
    public final View divider;
    public final TextView subtitle;
    public final TextView title;

    public AmountsByDateBinding(View root, View divider, TextView subtitle, TextView title) {
        this.root = root;
        this.divider = divider;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The inflater call passes attachToRoot false; when attachToParent is true the view is added
     * to parent afterwards, which then needs a non-null parent. The add comes before the child
     * checks, so a check that fails still leaves the view in parent.
     */
    public static AmountsByDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.amounts_by_date, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id holds the id being looked up, so after a break it names the first missing child: if
        // divider and subtitle are found but title is not, id is R.id.title and the message shows
        // that name.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AmountsByDateBinding(rootView, divider, subtitle, title);
        }
        // getResourceName gives the id's name in package:type/entry form for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
