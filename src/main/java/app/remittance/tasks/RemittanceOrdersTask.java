/*
 * Loads a remittance's orders, sorts them and prepares them, returning the list alone for kind 0
 * or the list with a summed total for any other kind. Both branches copy the query result into a
 * mutable list before sorting. Both call ForecastUtils.prepareOrders after sorting, so preparation
 * sees the final order.
 */
package app.remittance.tasks;

import kotlin.collections.CollectionsKt;

import app.remittance.SortComparator;
import app.repository.OrderQueries;

import amounts.AmountSummary;

import kotlin.jvm.internal.Intrinsics;

import results.OrdersWithSummary;

import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.remittances.data.OrderReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class RemittanceOrdersTask implements Callable {

    /**
     * Must be non-null when call runs; both branches null-check it, and the method they call is
     * ForecastUtils' static prepareOrders.
     */
    public final ForecastUtils owner;

    /**
     * 0 for the sorted list with sorted order details; any other value for the list with an amount
     * summary.
     */
    public final int kind;

    public final String remittanceId;

    public RemittanceOrdersTask(int kind, ForecastUtils owner, String remittanceId) {
        this.kind = kind;
        this.remittanceId = remittanceId;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                String remittanceId = this.remittanceId;
                Intrinsics.checkNotNullParameter(remittanceId, "$remittanceId");

                ForecastUtils owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ArrayList<Order> orders_filtered =
                        (ArrayList) CollectionsKt.toMutableList(OrderQueries.getOrdersByRemittance(remittanceId));

                // 排序 订单
                if (orders_filtered.size() > 1) {
                    // Top-level orders use comparator mode 10 and are sorted only when two or more
                    // exist.
                    CollectionsKt.sortWith(orders_filtered, new SortComparator(10));
                }

                for (Order order : orders_filtered) {
                    // Each order's reference list is sorted in place, so the list held by the
                    // order entity is reordered; orders without details are left as they are.
                    if (order.getOrderDetails() != null) {
                        //noinspection NewApi
                        List<OrderReference> orderDetails = order.getOrderDetails();
                        Intrinsics.checkNotNullExpressionValue(orderDetails, "order.orderDetails");
                        SortComparator comparator = new SortComparator(9);
                        CollectionsKt.sortWith(orderDetails, new SortingComparator(1, comparator));
                    }
                }

                ForecastUtils.prepareOrders(orders_filtered);

                return orders_filtered;

            default:

                String remittanceId2 = this.remittanceId;
                Intrinsics.checkNotNullParameter(remittanceId2, "$remittanceId");

                ForecastUtils owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");

                // Обновление сумм итого
                ArrayList<Order> orders1 =
                        (ArrayList) CollectionsKt.toMutableList(OrderQueries.getOrdersByRemittance(remittanceId2));

                SortComparator comparator = new SortComparator(3);

                // This branch always sorts, using comparator mode 3 wrapped in SortingComparator
                // with mode 0.
                CollectionsKt.sortWith(orders1, new SortingComparator(0, comparator));

                ForecastUtils.prepareOrders(orders1);

                // Plain sum of amounts in list order; for example, 10.5 and 4.5 give 15.0.
                double sum = 0.0;
                for (Order order : orders1) {
                    sum += order.getAmount();
                }

                // The currency comes from the first order after sorting. A remittance with no
                // orders makes get(0) throw IndexOutOfBoundsException, so this branch needs at
                // least one order.
                String currency = orders1.get(0).getCurrency();
                Intrinsics.checkNotNullExpressionValue(currency, "orders[0].currency");

                AmountSummary amountSummary = new AmountSummary(currency, sum);
                OrdersWithSummary ordersWithSummary =
                        new OrdersWithSummary(orders1, amountSummary);

                return ordersWithSummary;

        }
    }
}
