/*
 * Serves two buttons of OrdersActivity with one class. Direction 0 calls the activity's
 * handleBack, and any other direction smoothly scrolls the activity's detailView back to its first
 * item.
 */
package app.audit.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.orders.OrdersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersActivityClickListener implements View.OnClickListener {
    public final int direction;
    public final OrdersActivity activity;

    public OrdersActivityClickListener(OrdersActivity activity, int direction) {
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrdersActivity ordersActivity = this.activity;
        switch (this.direction) {
            case 0: {
                Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
                ordersActivity.handleBack();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ordersActivity, "this$0");
                ((RecyclerView) ordersActivity.binding.detailView).smoothScrollToPosition(0);
                return;
            }
        }
    }
}
