/*
 * Holds the views of one balance alert row, found by the caller and passed in. Each Group lets the
 * caller show or hide several views at once with one setVisibility call, and getRoot returns the
 * row's ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class BalanceAlertItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView accountName;
    public final View container;
    public final Group operationGroup;
    public final TextView operationText;
    public final View readMarker;
    public final TextView societyName;
    public final TextView statusText;
    public final TextView thresholdText;
    public final View unreadMarker;
    public final Group valueGroup;
    public final TextView valueText;

    /**
     * The two Groups come first and the markers last, unlike the field order. unreadMarker and
     * readMarker are both plain Views, so passing them swapped compiles and shows the opposite
     * read state.
     */
    public BalanceAlertItemBinding(ConstraintLayout root, Group operationGroup, Group valueGroup, TextView accountName, TextView thresholdText, TextView statusText, TextView operationText, TextView societyName, TextView valueText, View unreadMarker, View readMarker) {
        this.root = root;
        this.accountName = accountName;
        // The row itself: its background and click show and open the alert.
        this.container = root;
        this.operationGroup = operationGroup;
        this.operationText = operationText;
        this.readMarker = readMarker;
        this.societyName = societyName;
        this.statusText = statusText;
        this.thresholdText = thresholdText;
        this.unreadMarker = unreadMarker;
        this.valueGroup = valueGroup;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
