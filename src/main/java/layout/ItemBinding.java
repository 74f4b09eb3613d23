/*
 * Keeps direct references to the views of one row layout: the constructor stores each view once,
 * and getRoot returns the outer LinearLayout, as ViewBinding requires. The row holds several text
 * views, a status block and a switch block whose SwitchButton comes from an outside switch
 * library.
 */
package layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ItemBinding implements ViewBinding {
    /**
     * Stored as passed; its meaning belongs to whoever builds the binding.
     */
    public final int kind;
    public final LinearLayout root;
    public final TextView accountView;
    public final TextView amountView;
    public final TextView beneficiaryView;
    public final TextView detailsView;
    public final TextView labelView;
    public final TextView mainView;
    public final TextView messageView;
    public final TextView referenceView;
    public final LinearLayout statusLayout;
    public final LinearLayout switchLayout;
    public final SwitchButton switchView;

    /**
     * Arguments are matched by position, and eight of them are TextViews. A wrong order still
     * compiles but puts each text in the wrong view.
     */
    public ItemBinding(LinearLayout root, LinearLayout statusLayout, LinearLayout switchLayout, SwitchButton switchView, TextView messageView, TextView mainView, TextView labelView, TextView referenceView, TextView detailsView, TextView beneficiaryView, TextView amountView, TextView accountView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountView = accountView;
        this.amountView = amountView;
        this.beneficiaryView = beneficiaryView;
        this.detailsView = detailsView;
        this.labelView = labelView;
        this.mainView = mainView;
        this.messageView = messageView;
        this.referenceView = referenceView;
        this.statusLayout = statusLayout;
        this.switchLayout = switchLayout;
        this.switchView = switchView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
