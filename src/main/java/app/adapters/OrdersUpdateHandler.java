/*
 * One-argument callback that pushes loaded order data into an OrdersViewModel's LiveData and
 * returns Unit. Variant 0 and the default take an OrdersWithSummary and set both the order list
 * and the summary; variant 1 takes a bare List and updates only the orders. CallbackDispatcher
 * variants 0 to 2 forward to it.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import results.OrdersWithSummary;

import com.norlerio.amb.validation.vco.OrdersViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrdersUpdateHandler extends Lambda implements Function1 {
    public final int variant;
    public final OrdersViewModel viewModel;

    public OrdersUpdateHandler(OrdersViewModel ordersViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                OrdersWithSummary ordersWithSummary = (OrdersWithSummary) obj;
                OrdersViewModel viewModel = this.viewModel;
                viewModel.getOrders().setValue(ordersWithSummary.orders);
                ((MutableLiveData) viewModel.detailsLiveData.getValue()).setValue(ordersWithSummary.summary);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                this.viewModel.getOrders().setValue(list);
                return Unit.INSTANCE;
            }
            default: {
                OrdersWithSummary ordersWithSummary = (OrdersWithSummary) obj;
                OrdersViewModel viewModel = this.viewModel;
                viewModel.getOrders().setValue(ordersWithSummary.orders);
                ((MutableLiveData) viewModel.detailsLiveData.getValue()).setValue(ordersWithSummary.summary);
                return Unit.INSTANCE;
            }
        }
    }
}
