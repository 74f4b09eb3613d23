/*
 * Handles a tap on a list row for one of two adapters, chosen by variant. For the orders adapter,
 * it collects a record for every order that has an audit and finds the page that belongs to the
 * tapped row. It then starts the audit details screen with both. For the account list adapter, it
 * passes the tapped item to the adapter's click handler, if one is set.
 */
package app.audit.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import accounts.search.AccountListAdapter;

import app.result.ColoredError;
import app.result.StatusRecord;

import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.orders.OrdersAuditDetailsActivity;


import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import recycler.RecyclerAdapter;

public final class OrderClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerAdapter owner;
    /**
     * Adapter position captured when the listener was made; it is not re-read at click time.
     */
    public final int position;

    public OrderClickListener(RecyclerAdapter owner, int position, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        RecyclerAdapter owner = this.owner;
        switch (this.variant) {
            case 0:
                {
                    OrdersAdapter ordersAdapter = (OrdersAdapter) owner;
                    Checks.checkParameterNotNull(ordersAdapter, "this$0");
                    Context context = ordersAdapter.activity;
                    Checks.checkParameterNotNull(context, "context");
                    Iterable orders = ordersAdapter.orders;
                    Checks.checkParameterNotNull(orders, "orders");
                    Intent intent = new Intent(context, OrdersAuditDetailsActivity.class);
                    // The list built below has one entry per order that has an audit, in list
                    // order, so the tapped order's page is the number of audits listed before it.
                    int auditPosition = 0;
                    int index = 0;
                    ArrayList arrayList = new ArrayList<>();
                    // Example: orders A (audited), B (no audit), C (audited), tapped position 2.
                    // When C is reached the list holds only A's record, so auditPosition is 1, the
                    // index C's record then gets. If the tapped order has no audit, the value
                    // points at the next audited order's record, or equals the list size if none
                    // follow.
                    for (Order order : (Iterable<Order>) orders) {
                        if (index++ == position) {
                            auditPosition = arrayList.size();
                        }
                        if (order.getAudit() == null) {
                            continue;
                        }
                        // Non-error audits also need a non-null beneficiary.
                        if (!Checks.areEqual(order.getAudit().getStatus(), "Error")) {
                            String beneficiary = order.getBeneficiary();
                            Checks.checkNotNullValue(beneficiary, "it.beneficiary");
                            Audit audit = order.getAudit();
                            Checks.checkNotNullValue(audit, "it.audit");
                            arrayList.add(new StatusRecord(beneficiary, audit));
                            continue;
                        }
                        String color = order.getAudit().getColor();
                        Checks.checkNotNull(color);
                        String errorMessage = order.getAudit().getErrorMessage();
                        // Error audits need a non-null color; the error message is passed as is,
                        // null included.
                        arrayList.add(new ColoredError(color, errorMessage));
                    }
                    intent.putExtra("extra_order_audit_position", auditPosition);
                    // ArrayList is Serializable, so the copy goes into the intent as a
                    // serializable extra together with its StatusRecord and ColoredError elements.
                    intent.putExtra("extra_orders_audits", new ArrayList(arrayList));
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    AccountListAdapter accountListAdapter = (AccountListAdapter) owner;
                    Checks.checkParameterNotNull(accountListAdapter, "this$0");
                    Lambda lambda = accountListAdapter.clickHandler;
                    // With no handler set, the tap does nothing.
                    if (lambda != null) {
                        ((kotlin.jvm.functions.Function1) lambda).invoke(accountListAdapter.items.get(position));
                    }
                    return;
                }
        }
    }
}
