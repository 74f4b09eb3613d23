/*
 * Shows the Santander orders list. It binds an empty OrderAdapter to the recycler view, observes
 * the view model's orders LiveData, and then starts a RemittanceOrdersTask itself instead of
 * calling fetchOrders. The task gets the view model's shared repository and remittanceId but not
 * remittanceSource. Its result goes through an OrdersUpdateHandler into the same view model. The
 * observer is registered before the load starts.
 */
package com.norlerio.amb.validation.vco.santander;

import app.adapters.CallbackDispatcher;
import app.adapters.FunctionObserver;
import app.adapters.OrdersUpdateHandler;
import app.adapters.VcoOrdersActivity;
import async.AsyncSource;
import app.binding.ItemDetailBinding;
import app.common.ui.CallbackHandler;
import logging.Logging;
import mainthread.MainThread;
import app.observers.ResultObserver;
import app.torbedor.OrderAdapter;
import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.RemittanceOrdersTask;
import runtime.Intrinsics;
import schedulers.BackgroundSchedulers;
import logging.LogSink;
import app.sources.CallableObservable;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.vco.OrdersViewModel;

import java.util.ArrayList;

public final class SantanderOrdersActivity extends VcoOrdersActivity {
    /**
     * Assigned in onActivityReady; it stays null until then.
     */
    public OrderAdapter ordersAdapter;

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        // Variant 1 of OrderAdapter; the TORBEDOR screen uses variant 0 of the same class.
        OrderAdapter orderAdapter = new OrderAdapter(1);
        orderAdapter.items = new ArrayList<>();
        this.ordersAdapter = orderAdapter;
        ItemDetailBinding binding = getVcoOrdersBinding();
        OrderAdapter adapter = this.ordersAdapter;
        // The field was set a few lines above, so this branch is not taken here; it ends in a
        // throw either way.
        if (adapter == null) {
            Intrinsics.k("santanderOrdersAdapter");
            throw null;
        }
        ((RecyclerView) binding.startEntry).setAdapter(adapter);
        MutableLiveData orders = getOrdersViewModel().getOrders();
        CallbackHandler callbackHandler = new CallbackHandler(5, this);
        orders.observe(this, new FunctionObserver(callbackHandler, 2));
        OrdersViewModel ordersViewModel = getOrdersViewModel();
        ForecastUtils repository = ordersViewModel.ordersRepository;
        RemittanceOrdersTask remittanceOrders = new RemittanceOrdersTask(1, repository, ordersViewModel.remittanceId);
        // Loads the remittance orders in the background and delivers them on the main thread.
        AsyncSource source = new CallableObservable(remittanceOrders).runOn(BackgroundSchedulers.io).observeOn(MainThread.scheduler());
        OrdersUpdateHandler ordersUpdateHandler = new OrdersUpdateHandler(ordersViewModel, 0);
        CallbackDispatcher consumer = new CallbackDispatcher(1, ordersUpdateHandler);
        LogSink logSink = Logging.sink;
        ResultObserver subscription = new ResultObserver(consumer, logSink);
        source.subscribe(subscription);
        // The subscription is kept in the view model's disposables rather than in anything owned
        // by the activity.
        ordersViewModel.disposables.add(subscription);
    }
}
