package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 * The kind tells which layout the views came from; each constructor fills the
 * fields its screen reads and leaves the others null.
 */
public final class ListItemBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final TextView actionView;
    public final TextView checkText;
    public final TextView nameText;
    public final View rootView;
    public final TextView status;
    public final TextView title;
    public final TextView titleView;

    /** The kind tells which layout the views come from. */
    public ListItemBinding(LinearLayout v0, TextView v1, TextView v2, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: case 1: {
                this.root = v0;
                this.actionView = v2;
                this.checkText = null;
                this.nameText = null;
                this.rootView = v0;
                this.status = null;
                this.title = null;
                this.titleView = v1;
                break;
            }
            case 2: case 3: {
                this.root = v0;
                this.actionView = null;
                this.checkText = null;
                this.nameText = null;
                this.rootView = v0;
                this.status = v2;
                this.title = v1;
                this.titleView = null;
                break;
            }
            default: {
                this.root = v0;
                this.actionView = null;
                this.checkText = v2;
                this.nameText = v1;
                this.rootView = v0;
                this.status = null;
                this.title = null;
                this.titleView = null;
                break;
            }
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
