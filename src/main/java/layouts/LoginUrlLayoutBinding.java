/*
 * Holds the views of one small row, a title, a status text, a badge view and a clickable area, so
 * callers reach them as fields; getRoot returns the outer LinearLayout.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class LoginUrlLayoutBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final View badgeView;
    public final LinearLayout clickArea;
    public final TextView statusView;
    public final TextView titleView;

    /**
     * Arguments are positional, and titleView and statusView are both TextViews, so passing them
     * in the wrong order still compiles.
     */
    public LoginUrlLayoutBinding(LinearLayout root, TextView titleView, LinearLayout clickArea, TextView statusView, View badgeView, int kind) {
        this.kind = kind;
        this.root = root;
        this.badgeView = badgeView;
        this.clickArea = clickArea;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
