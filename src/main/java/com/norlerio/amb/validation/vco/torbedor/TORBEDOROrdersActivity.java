/*
 * Shows the TORBEDOR orders list. It attaches an empty OrderAdapter to the recycler view, observes
 * the view model's orders LiveData, and then calls fetchOrders so the view model loads the orders
 * in the background.
 */
package com.norlerio.amb.validation.vco.torbedor;

import app.adapters.FunctionObserver;
import app.adapters.VcoOrdersActivity;
import app.binding.ItemDetailBinding;
import app.common.ui.CallbackHandler;
import app.torbedor.OrderAdapter;
import runtime.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Orders list for the TORBEDOR format. The adapter starts with an empty list and is filled from
 * the view model's orders state.
 */
public final class TORBEDOROrdersActivity extends VcoOrdersActivity {
    public OrderAdapter ordersAdapter;

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        OrderAdapter orderAdapter = new OrderAdapter(0);
        orderAdapter.items = new ArrayList<>();
        this.ordersAdapter = orderAdapter;
        ItemDetailBinding binding = getVcoOrdersBinding();
        OrderAdapter adapter = this.ordersAdapter;
        // The adapter was assigned just above, so this branch is not taken here; it ends in a
        // throw.
        if (adapter == null) {
            Intrinsics.k("payext96aOrdersAdapter");
            throw null;
        }
        ((RecyclerView) binding.startEntry).setAdapter(adapter);
        MutableLiveData orders = getOrdersViewModel().getOrders();
        CallbackHandler callbackHandler = new CallbackHandler(4, this);
        orders.observe(this, new FunctionObserver(callbackHandler, 1));
        // Called last, after the observer is registered. Each call starts a separate load.
        getOrdersViewModel().fetchOrders();
    }
}
