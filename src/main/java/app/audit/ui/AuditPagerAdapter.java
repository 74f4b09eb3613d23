/*
 * Supplies pages to a fragment pager from a list, in one of two modes fixed by the constructor
 * used. Mode 0 turns each audit result into either an error page or a status page. Mode 1 turns
 * each transaction into a transaction details page. Every page gets its own position, the list
 * size and the item itself in its argument bundle, the item stored as a serializable value.
 */
package app.audit.ui;

import android.os.Bundle;

import app.result.ColoredError;
import app.result.ResultBase;
import app.result.StatusRecord;
import app.transactions.details.TransactionDetailsFragment;

import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.validation.orders.OrdersAuditDetailsActivity;

import pager.FragmentPagesAdapter;

import fragment.HostActivity;
import fragment.PageFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import runtime.Checks;

public final class AuditPagerAdapter extends FragmentPagesAdapter {
    /**
     * Chooses the branch in createPage: 0 builds audit-result pages, and any other value builds
     * transaction pages.
     */
    public final int variant;
    public List items;

    /**
     * Transaction mode. items is not set here, so it must be assigned before the pager asks for a
     * count or a page, or both calls fail on a null list.
     */
    public AuditPagerAdapter(HostActivity hostActivity) {
        super(hostActivity);
        variant = 1;
    }

    /**
     * Audit mode. items must hold only ColoredError and StatusRecord entries, because createPage
     * casts each entry to ResultBase and then branches on those two subtypes.
     */
    public AuditPagerAdapter(List items, OrdersAuditDetailsActivity ordersAuditDetailsActivity) {
        super(ordersAuditDetailsActivity);
        variant = 0;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final PageFragment createPage(int i) {
        switch (this.variant) {
            case 0:
                {
                    List items = this.items;
                    ResultBase result = (ResultBase) items.get(i);
                    PageFragment fragment;
                    // The result type picks the fragment, but both pages get the same numbers:
                    // with three results, the page at position 1 receives 1 and 3 whichever
                    // fragment it is. A ResultBase of any other subtype reaches the
                    // NoWhenBranchMatchedException below.
                    if (result instanceof ColoredError) {
                        int size = items.size();
                        ColoredError orderAuditError = (ColoredError) result;
                        Checks.checkParameterNotNull(orderAuditError, "orderAuditError");
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_audit_position", i);
                        bundle.putInt("nr_of_orders_audits", size);
                        bundle.putSerializable("order_audit_error", orderAuditError);
                        fragment = new OrderAuditErrorFragment();
                        fragment.putArguments(bundle);
                    } else {
                        if (!(result instanceof StatusRecord)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int size = items.size();
                        StatusRecord statusRecord = (StatusRecord) result;
                        Checks.checkParameterNotNull(statusRecord, "orderAudit");
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("order_audit_position", i);
                        bundle2.putInt("nr_of_orders_audits", size);
                        bundle2.putSerializable("order_audit_status", statusRecord);
                        fragment = new OrderAuditStatusFragment();
                        fragment.putArguments(bundle2);
                    }
                    return fragment;
                }
            default:
                {
                    int size = this.items.size();
                    // Each item is cast to Transaction, so a list holding anything else fails here
                    // with a ClassCastException.
                    Transaction transaction = (Transaction) this.items.get(i);
                    Checks.checkParameterNotNull(transaction, "transaction");
                    Bundle bundle3 = new Bundle();
                    bundle3.putInt("transaction_position", i);
                    bundle3.putInt("nr_of_transactions", size);
                    bundle3.putSerializable("transaction", transaction);
                    PageFragment transactionDetailsFragment = new TransactionDetailsFragment();
                    transactionDetailsFragment.putArguments(bundle3);
                    return transactionDetailsFragment;
                }
        }
    }
}
