/*
 * Moves the audit details pager one page back or forward from an error page. A click casts the
 * fragment's J() result to OrdersAuditDetailsActivity and sets its current page to the fragment's
 * position minus or plus one.
 */
package app.audit.ui;

import android.view.View;

import com.norlerio.amb.validation.orders.OrdersAuditDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuditErrorPagerClickListener implements View.OnClickListener {
    public final int direction;
    public final OrderAuditErrorFragment fragment;

    public AuditErrorPagerClickListener(OrderAuditErrorFragment fragment, int direction) {
        this.direction = direction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Direction 0 steps back and any other value steps forward. OrderAuditErrorFragment passes
        // 0 for its previous button and 1 for its next button.
        switch (this.direction) {
            case 0: {
                OrderAuditErrorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((OrdersAuditDetailsActivity) fragment.J()).setCurrentPage(fragment.position - 1);
                return;
            }
            default: {
                OrderAuditErrorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((OrdersAuditDetailsActivity) fragment.J()).setCurrentPage(fragment.position + 1);
                return;
            }
        }
    }
}
