/*
 * Groups the views of a receipt details screen so code reaches them by field instead of looking
 * each one up by id. The constructor only stores what it is given, and getRoot hands back the
 * FrameLayout to attach. Finding every view, and checking that none is null, falls to whoever
 * builds it.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ReceiptDetailsBinding implements ViewBinding {
    /**
     * Taken as the constructor's last argument and stored unchanged; nothing in this class reads
     * it.
     */
    public final int kind;
    public final FrameLayout root;
    public final TextView actionText;
    /**
     * The bar's own binding, nested here rather than flattened into these fields.
     */
    public final BarBinding bar;
    // The receipt's details, in the order the layout's ids give them; araGroup holds the rows
    // only an ARA receipt shows.
    public final Group araGroup;
    public final TextView remittanceNameText;
    public final TextView executionDateText;
    public final TextView societyNameText;
    public final TextView bankNameText;
    public final TextView receptionDateText;
    public final TextView statusText;
    public final TextView ordersText;
    public final TextView totalText;
    public final TextView orderSummaryText;
    public final TextView typeText;

    /**
     * Arguments follow neither field order nor layout order: araGroup comes second, bar third and
     * kind last. Ten of them are TextViews, so swapping two still compiles and only shows as text
     * landing in the wrong row.
     */
    public ReceiptDetailsBinding(FrameLayout root, Group araGroup, BarBinding bar, TextView actionText, TextView remittanceNameText, TextView executionDateText, TextView societyNameText, TextView bankNameText, TextView receptionDateText, TextView statusText, TextView ordersText, TextView totalText, TextView orderSummaryText, TextView typeText, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionText = actionText;
        this.bar = bar;
        this.araGroup = araGroup;
        this.remittanceNameText = remittanceNameText;
        this.executionDateText = executionDateText;
        this.societyNameText = societyNameText;
        this.bankNameText = bankNameText;
        this.receptionDateText = receptionDateText;
        this.statusText = statusText;
        this.ordersText = ordersText;
        this.totalText = totalText;
        this.orderSummaryText = orderSummaryText;
        this.typeText = typeText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
