/*
 * Binds row views for two different row layouts in one class, told apart by kind. The
 * four-argument constructor always sets kind 1 and fills itemLayout, labelText and nameText. The
 * other constructor fills labelView, valueView and actionView with whatever kind is passed, and
 * inflate uses it with kind 0. Both constructors store the root twice, as root and rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * Its layout and ids are named after its fields (see the resource list).
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class ItemRowBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final View actionView;
    public final LinearLayout itemLayout;
    public final TextView labelText;
    public final TextView labelView;
    public final TextView nameText;
    public final View rootView;
    public final TextView valueView;

    public ItemRowBinding(LinearLayout root, LinearLayout itemLayout, TextView labelText, TextView nameText) {
        this.kind = 1;
        this.root = root;
        this.actionView = null;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.labelView = null;
        this.nameText = nameText;
        this.rootView = root;
        this.valueView = null;
    }

    /**
     * inflate passes kind 0 here; any other kind a caller chooses is stored as given, with no
     * check.
     */
    public ItemRowBinding(LinearLayout root, TextView labelView, TextView valueView, View actionView, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionView = actionView;
        this.itemLayout = null;
        this.labelText = null;
        this.labelView = labelView;
        this.nameText = null;
        this.rootView = root;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates item_row without attaching it to parent, then requires label_view, value_view and
     * action_view in that order. The first one missing ends the search, and its id name goes into
     * the NullPointerException message. Only after all three are found is the root cast to
     * LinearLayout, which throws ClassCastException if the layout's top view is some other type.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_row, parent, false);
        int id;
        missingId: {
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            id = R.id.action_view;
            View actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            return new ItemRowBinding((LinearLayout) rootView, labelView, valueView, actionView, 0);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
