/*
 * Holds one remittance's id and source, two lazily created LiveData holders and an orders
 * repository, and starts the background load of that remittance's orders. fetchOrders wraps a
 * DataFetchTask in an observable that runs on the io scheduler and reports on the main thread. It
 * hands each result to an OrdersUpdateHandler bound to this view model and records the
 * subscription in the inherited disposables.
 */
package com.norlerio.amb.validation.vco;

import app.adapters.CallbackDispatcher;
import app.adapters.EmptyLiveDataSupplier;
import app.adapters.OrdersUpdateHandler;
import async.AsyncSource;
import app.common.ui.BaseViewModel;
import q6.ErrorDialogHelper;
import app.lazy.LazyProperty;
import logging.Logging;
import mainthread.MainThread;
import app.observers.ResultObserver;
import app.remittance.tasks.DataFetchTask;
import app.remittance.tasks.ForecastUtils;
import runtime.Intrinsics;
import schedulers.BackgroundSchedulers;
import logging.LogSink;
import app.sources.CallableObservable;

import androidx.lifecycle.MutableLiveData;

public final class OrdersViewModel extends BaseViewModel {
    public final String remittanceId;
    public final String remittanceSource;
    public final LazyProperty ordersLiveData;
    public final LazyProperty detailsLiveData;
    public final ForecastUtils ordersRepository;

    public OrdersViewModel(String remittanceId, String remittanceSource) {
        Intrinsics.e(remittanceId, "remittanceId");
        this.remittanceId = remittanceId;
        this.remittanceSource = remittanceSource;
        // Neither holder exists until its first getValue(). getOrders casts the orders value to
        // MutableLiveData, so the first factory has to produce one.
        this.ordersLiveData = ErrorDialogHelper.createLazy(EmptyLiveDataSupplier.firstFactory);
        this.detailsLiveData = ErrorDialogHelper.createLazy(EmptyLiveDataSupplier.secondFactory);
        // SantanderOrdersActivity reads this field directly to build its own task, so that screen
        // and fetchOrders use the same repository instance.
        this.ordersRepository = new ForecastUtils(0);
    }

    public final MutableLiveData getOrders() {
        return (MutableLiveData) this.ordersLiveData.getValue();
    }

    public final void fetchOrders() {
        ForecastUtils repository = this.ordersRepository;
        // Each call builds a new task and a new subscription, so calling fetchOrders twice starts
        // two separate loads.
        DataFetchTask task = new DataFetchTask(this.remittanceSource, this.remittanceId, repository, 0);
        // Runs the task in the background and delivers the result on the main thread.
        AsyncSource source = new CallableObservable(task).runOn(BackgroundSchedulers.io).observeOn(MainThread.scheduler());
        OrdersUpdateHandler ordersUpdateHandler = new OrdersUpdateHandler(this, 2);
        CallbackDispatcher consumer = new CallbackDispatcher(0, ordersUpdateHandler);
        LogSink logSink = Logging.sink;
        ResultObserver subscription = new ResultObserver(consumer, logSink);
        source.subscribe(subscription);
        this.disposables.add(subscription);
    }
}
