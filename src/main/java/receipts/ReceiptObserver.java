/*
 * Renders the negative receipt screen from observed values. With kind 0 it copies the fields of a
 * NegativeReceiptDetails onto the activity's ReceiptDetailsBinding; with any other kind it hands a
 * Throwable to ErrorDialogHelper.showError. A null value does nothing in either mode, so clearing
 * the observed value leaves the screen as it was.
 */
package receipts;

import android.view.View;

import app.receipts.NegativeReceiptDetails;
import app.remittance.details.DetailClickListener;
import app.work.AccountsUtil;

import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;

import common.ReceiptDetailsBinding;

import errors.ErrorDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows on the negative receipt screen, by kind: 0 the receipt's details, any other kind an error.
 */
public final class ReceiptObserver extends Lambda implements Function1 {
    public final NegativeReceiptDetailsActivity activity;
    public final int kind;

    public ReceiptObserver(NegativeReceiptDetailsActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        NegativeReceiptDetailsActivity activity = this.activity;
        if (this.kind != 0) {
            if (value != null) {
                ErrorDialogHelper.showError(activity, (Throwable) value);
            }
            return Unit.INSTANCE;
        }
        NegativeReceiptDetails details = (NegativeReceiptDetails) value;
        if (details == null) {
            return Unit.INSTANCE;
        }
        ReceiptDetailsBinding binding = activity.binding;
        binding.remittanceNameText.setText(details.remittanceName);
        binding.executionDateText.setText(details.executionDate);
        binding.societyNameText.setText(details.societyName);
        binding.bankNameText.setText(details.bankName);
        binding.receptionDateText.setText(details.receptionDate);
        // The status is not shown raw; AccountsUtil.receiptStatusText turns it into text using the
        // activity.
        binding.statusText.setText(AccountsUtil.receiptStatusText(activity, details.receiptStatus));
        // Converted to a String so that setText shows the number rather than taking an int as a
        // resource id.
        binding.ordersText.setText(String.valueOf(details.numberOfOrders));
        // A new listener is set on each update, so a tap always uses the id of the receipt now
        // shown.
        binding.ordersText.setOnClickListener(new DetailClickListener(details.id, 7, activity));
        binding.totalText.setText(details.formattedTotal);
        binding.orderSummaryText.setText(details.orderSummary);
        // isAra sets both the type label and the visibility of araGroup, so that group is visible
        // only when the label reads ARA.
        binding.typeText.setText(details.isAra ? "ARA" : "PSR");
        binding.araGroup.setVisibility(details.isAra ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
