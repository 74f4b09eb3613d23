/*
 * Lists orders: after the base setup, an OrderAdapter with an empty item list is put on the
 * binding's RecyclerView and kept in ordersAdapter, an observer is attached to the view model's
 * orders LiveData, and the fetch is started last.
 */
package com.norlerio.amb.validation.vco.vcom400;

import app.adapters.FunctionObserver;
import app.adapters.VcoOrdersActivity;
import app.common.ui.CallbackHandler;
import app.torbedor.OrderAdapter;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class VCOM400OrdersActivity extends VcoOrdersActivity {
    public OrderAdapter ordersAdapter;

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        final OrderAdapter adapter = new OrderAdapter(2);
        adapter.items = new ArrayList();
        this.ordersAdapter = adapter;
        ((RecyclerView) getVcoOrdersBinding().startEntry).setAdapter(adapter);
        MutableLiveData ordersData = getOrdersViewModel().getOrders();
        CallbackHandler callbackHandler = new CallbackHandler(7, this);
        ordersData.observe(this, new FunctionObserver(callbackHandler, 4));
        // Started only after observe is registered, so the fetched orders reach the observer.
        getOrdersViewModel().fetchOrders();
    }
}
