package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class TransactionAlertItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView accountName;
    public final TextView amountText;
    public final View container;
    public final View readMarker;
    public final TextView societyName;
    public final TextView statusText;
    public final TextView thresholdText;
    public final View unreadMarker;

    public TransactionAlertItemBinding(ConstraintLayout root, TextView accountName, TextView thresholdText, TextView statusText, TextView amountText, TextView societyName, View unreadMarker, View readMarker) {
        this.root = root;
        this.accountName = accountName;
        this.amountText = amountText;
        // The row itself: its background and click show and open the alert.
        this.container = root;
        this.readMarker = readMarker;
        this.societyName = societyName;
        this.statusText = statusText;
        this.thresholdText = thresholdText;
        this.unreadMarker = unreadMarker;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
