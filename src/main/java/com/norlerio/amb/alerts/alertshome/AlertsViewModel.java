/*
 * Holds the alerts screen's state as LiveData: unread count, total count, the alert list and the
 * applied filters. loadAlerts checks a stored preference and either runs a local task over the
 * applied filters or falls back to fetchAlertsFromNetwork. The network path combines a checked
 * menu request with a sync task, runs them on a background worker and delivers on the main thread.
 * Success and failure go to AlertsModelHandler variants 2 and 3, while the local path uses 0 and
 * 1. Both paths add their observer to disposables, and adjustUnreadCount lets the activity change
 * the count before its background writes finish.
 */
package com.norlerio.amb.alerts.alertshome;

import app.common.ui.BaseViewModel;

import app.alerts.MenuRequestCallable;

import app.screen.ScreenHandler;

import storage.LocalAlertsTask;

import app.accounts.search.SessionTaskDispatcher;

import androidx.lifecycle.MutableLiveData;

import alerts.model.AlertsFilters;
import alerts.model.PageResult;

import java.util.ArrayList;

import sources.CallableSource;

import observables.ObservableCombine;

import app.session3.BiometricPrefs;

import app.remittance.tasks.SyncTask;

import workers.Workers;

import mainthread.MainThread;

import async.AsyncSource;

import observers.CallbackObserver;

import app.alerts.ui.AlertsModelHandler;

import app.common.ui.CallbackHandler;

public final class AlertsViewModel extends BaseViewModel {
    /**
     * Starts at 0; adjustUnreadCount moves it by one per call and applyResult replaces it.
     */
    public final MutableLiveData unreadCount = new MutableLiveData(0);
    public final MutableLiveData totalCount = new MutableLiveData(0);
    public final MutableLiveData alerts = new MutableLiveData(new ArrayList());
    /**
     * Both load paths read this value and throw NullPointerException if it is null.
     */
    public final MutableLiveData appliedFilters = new MutableLiveData(new AlertsFilters(31));
    /**
     * Returned as is by getTempAlertsFilters; nothing in this class assigns it, so it reads null
     * until it is set from outside.
     */
    public AlertsFilters tempAlertsFilters;
    public final ScreenHandler disposables3 = new ScreenHandler(23);

    /**
     * setValue may only be called on the main thread; both load paths here deliver on
     * MainThread.scheduler.
     */
    public static final void applyResult(AlertsViewModel alertsViewModel, PageResult pageResult) {
        alertsViewModel.totalCount.setValue(pageResult.limit);
        alertsViewModel.unreadCount.setValue(pageResult.offset);
        alertsViewModel.alerts.setValue(pageResult.items);
    }

    public final void loadAlerts() {
        // Defaults to false, so the network path is taken when the preference was never written.
        if (BiometricPrefs.getStoragePrefs().preferences.getBoolean("are_local_alerts_db", false)) {
            AlertsFilters filters = (AlertsFilters) appliedFilters.getValue();
            if (filters == null) {
                throw new NullPointerException();
            }
            ScreenHandler screenHandler = this.disposables3;
            // The local task gets the shared disposables3 handler and the current filters.
            LocalAlertsTask task = new LocalAlertsTask(screenHandler, 1, filters);
            AsyncSource source = new CallableSource(task).runOn(Workers.background).deliverOn(MainThread.scheduler());
            AlertsModelHandler callbackSuccess = new AlertsModelHandler(this, 0);
            SessionTaskDispatcher checkerSuccess = new SessionTaskDispatcher(24, callbackSuccess);
            AlertsModelHandler callbackFailed = new AlertsModelHandler(this, 1);
            SessionTaskDispatcher checkerFailed = new SessionTaskDispatcher(25, callbackFailed);
            // Success goes through dispatcher 24 to handler variant 0, and failure through
            // dispatcher 25 to variant 1.
            CallbackObserver observer = new CallbackObserver(checkerSuccess, checkerFailed);
            source.subscribe(observer);
            this.disposables.add(observer);
        } else {
            this.fetchAlertsFromNetwork();
        }

    }

    public final AlertsFilters getTempAlertsFilters() {
        return this.tempAlertsFilters;
    }

    public final void fetchAlertsFromNetwork() {
        AlertsFilters filters = (AlertsFilters) appliedFilters.getValue();
        if (filters == null) {
            throw new NullPointerException();
        }
        ScreenHandler screenHandler = this.disposables3;
        // The first source is the menu request, chained through a dispatcher to a handler holding
        // disposables3.
        MenuRequestCallable request = new MenuRequestCallable(2);
        AsyncSource first = new CallableSource(request);
        CallbackHandler firstHandler = new CallbackHandler(14, screenHandler);
        AsyncSource checkedFirst = first.then(new SessionTaskDispatcher(20, firstHandler));

        // The second source syncs alerts for the current filters, using the same disposables3
        // handler.
        SyncTask syncTask = new SyncTask(screenHandler, 6, filters);
        SessionTaskDispatcher second = new SessionTaskDispatcher(21, syncTask);

        // ObservableCombine joins both sources; the combined work runs on the background worker,
        // is delivered on the main thread and is passed through bindSource before subscribing.
        AsyncSource source = this.bindSource(
                new ObservableCombine(checkedFirst, second, 3).runOn(Workers.background).deliverOn(MainThread.scheduler()));

        AlertsModelHandler callbackSuccess = new AlertsModelHandler(this, 2);
        SessionTaskDispatcher checkerSuccess = new SessionTaskDispatcher(22, callbackSuccess);

        AlertsModelHandler callbackFailed = new AlertsModelHandler(this, 3);
        SessionTaskDispatcher checkerFailed = new SessionTaskDispatcher(23, callbackFailed);

        // Success goes to handler variant 2 and failure to variant 3, each through its own
        // dispatcher.
        CallbackObserver observer = new CallbackObserver(checkerSuccess, checkerFailed);
        source.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * true lowers the count by one and false raises it; for example, 3 with true becomes 2. A null
     * count stays null.
     */
    public final void adjustUnreadCount(boolean read) {
        if (read) {
            Integer unreadAlerts = (Integer) this.unreadCount.getValue();
            this.unreadCount.setValue(unreadAlerts != null ? Integer.valueOf(unreadAlerts - 1) : null);
        } else {
            Integer unreadAlerts = (Integer) this.unreadCount.getValue();
            this.unreadCount.setValue(unreadAlerts != null ? Integer.valueOf(unreadAlerts + 1) : null);
        }

    }
}
