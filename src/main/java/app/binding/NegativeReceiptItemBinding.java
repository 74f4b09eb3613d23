/*
 * Gathers the views of one negative receipt row inside a ConstraintLayout root: title, amount,
 * type, orders, remittance and society names, status, and unread and read markers. The constructor
 * stores each reference as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class NegativeReceiptItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView amountText;
    public final View container;
    public final TextView ordersText;
    public final View readMarker;
    public final TextView remittanceName;
    public final TextView societyName;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView typeText;
    public final View unreadMarker;

    /**
     * The argument order differs from the field order; since most arguments are TextView, swapping
     * two compiles but wires the wrong text, so callers must follow this signature exactly.
     */
    public NegativeReceiptItemBinding(ConstraintLayout root, TextView titleText, TextView amountText, TextView typeText, TextView ordersText, TextView remittanceName, TextView societyName, TextView statusText, View unreadMarker, View readMarker) {
        this.root = root;
        this.amountText = amountText;
        // The row itself: its background and click show and open the alert.
        this.container = root;
        this.ordersText = ordersText;
        this.readMarker = readMarker;
        this.remittanceName = remittanceName;
        this.societyName = societyName;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.unreadMarker = unreadMarker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
