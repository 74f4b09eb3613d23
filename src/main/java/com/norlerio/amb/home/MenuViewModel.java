/*
 * Loads the home menu's remittances, alerts and objects and copies them into lazily built LiveData
 * holders, doing nothing at all in the lite flavor. The constructor starts one load and routes its
 * success and failure to MenuViewModelObserver modes 1 and 2. loadMenu builds one source per data
 * kind, each either a local variant or a request with a mapper and a fallback, and merges the
 * three with a StartupDispatcher combiner. Every callable and mapper shares the single dataSource
 * WorkHolder, and every subscription is added to compositeDisposable from BaseViewModel.
 */
package com.norlerio.amb.home;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.alerts.LiveDataSupplier;
import app.alerts.MenuHomeCallable;
import app.alerts.MenuRequestCallable;
import app.alerts.MenuRequestFunction;
import app.alerts.MenuViewModelObserver;

import storage.Cache;

import app.common.ui.ActionDispatcher;
import app.common.ui.BaseViewModel;

import app.home.HomeModel;

import app.util2.WorkHolder;

import app.session3.BiometricPrefs;

import app.startup.StartupDispatcher;

import views.ViewFinder;

import androidx.lifecycle.MutableLiveData;

import m5.b_2;

import kotlin.LazyKt;

import w5.j;
import w5.t_2;

import kotlin.Lazy;

public final class MenuViewModel extends BaseViewModel {
    /**
     * Each holder is created on its first getValue(); postValues casts three of them to
     * MutableLiveData, so those factories must return MutableLiveData or the cast throws
     * ClassCastException.
     */
    public final Lazy remittances = LazyKt.lazy(LiveDataSupplier.stateFactory);
    public final Lazy alerts = LazyKt.lazy(LiveDataSupplier.countFactory);
    public final Lazy objects = LazyKt.lazy(LiveDataSupplier.indexFactory);
    public final Lazy messages = LazyKt.lazy(LiveDataSupplier.eventFactory);
    public final Lazy contacts = LazyKt.lazy(LiveDataSupplier.errorFactory);

    /**
     * One WorkHolder is passed to every MenuHomeCallable and MenuRequestFunction below, so all of
     * them share its state.
     */
    public final WorkHolder dataSource = new WorkHolder(6);

    public MenuViewModel() {
        if (!ViewFinder.isLiteFlavor()) {
            MenuHomeCallable callable = new MenuHomeCallable(dataSource, 0);
            b_2 observable = new j(callable).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
            MenuViewModelObserver onSuccess = new MenuViewModelObserver(this, 1);
            ActionDispatcher onNext = new ActionDispatcher(23, onSuccess);
            MenuViewModelObserver onFailure = new MenuViewModelObserver(this, 2);
            ActionDispatcher onError = new ActionDispatcher(24, onFailure);
            u5.d_2 observer = new u5.d_2(onNext, onError);
            observable.c(observer);
            compositeDisposable.a(observer);
        }
    }

    /**
     * Writes only remittances, alerts and objects; messages and contacts are not written here, and
     * a null response throws NullPointerException. MutableLiveData.setValue must run on the main
     * thread.
     */
    public static final void postValues(MenuViewModel model, HomeModel response) {
        ((MutableLiveData) model.remittances.getValue()).setValue(response.remittances);
        ((MutableLiveData) model.alerts.getValue()).setValue(response.alerts);
        ((MutableLiveData) model.objects.getValue()).setValue(response.objects);
    }

    public final void loadMenu(boolean forceRefresh) {
        if (!ViewFinder.isLiteFlavor()) {
            WorkHolder workHolder = this.dataSource;
            // Each source uses its local variant when the matching preference is set and no refresh is forced
            b_2 remittancesSource;
            // A missing preference reads as false, so by default the request chain with its
            // fallback is used.
            if (BiometricPrefs.getStoragePrefs().prefs.getBoolean("are_local_remittances_db", false) && !forceRefresh) {
                MenuHomeCallable callable = new MenuHomeCallable(workHolder, 3);
                remittancesSource = new j(callable);
            } else {
                MenuHomeCallable callable = new MenuHomeCallable(workHolder, 1);
                b_2 request = new j(callable);
                MenuRequestFunction mapper = new MenuRequestFunction(workHolder, 1);
                b_2 mapped = request.a(new ActionDispatcher(17, mapper));
                MenuRequestFunction fallback = new MenuRequestFunction(workHolder, 2);
                ActionDispatcher fallbackAction = new ActionDispatcher(18, fallback);
                // The fallback uses MenuRequestFunction mode 2 while the mapper uses mode 1, both
                // over the same WorkHolder.
                remittancesSource = new w5.c_2(mapped, fallbackAction, 3);
            }
            // This one scheduler value is applied to all three sources and again to the combined
            // stream.
            m5.f_2 scheduler = B5.f_2.a;
            w5.c_2 remittancesTask = remittancesSource.e(scheduler);
            b_2 alertsSource;
            if (BiometricPrefs.getStoragePrefs().prefs.getBoolean("are_local_alerts_db", false) && !forceRefresh) {
                // Unlike the other two sources, the alerts callables take no WorkHolder, and the
                // fallback below is a StartupDispatcher rather than a MenuRequestFunction.
                MenuRequestCallable callable = new MenuRequestCallable(0);
                alertsSource = new j(callable);
            } else {
                MenuRequestCallable callable = new MenuRequestCallable(1);
                b_2 request = new j(callable);
                MenuRequestFunction mapper = new MenuRequestFunction(workHolder, 0);
                b_2 mapped = request.a(new ActionDispatcher(22, mapper));
                StartupDispatcher fallback = new StartupDispatcher(9);
                alertsSource = new w5.c_2(mapped, fallback, 3);
            }
            w5.c_2 alertsTask = alertsSource.e(scheduler);
            b_2 objectsSource;
            // Checked first, so disabling objects overrides both the preference and forceRefresh.
            // This preference is read from getSupervisor(), not from getStoragePrefs() as the
            // other two are.
            if (ViewFinder.isObjectsDisabled()) {
                objectsSource = new w5.e_2(1);
            } else if (BiometricPrefs.getSupervisor().prefs.getBoolean("are_local_objects", false) && !forceRefresh) {
                MenuHomeCallable callable = new MenuHomeCallable(workHolder, 4);
                objectsSource = new j(callable);
            } else {
                MenuHomeCallable callable = new MenuHomeCallable(workHolder, 2);
                b_2 request = new j(callable);
                MenuRequestFunction mapper = new MenuRequestFunction(workHolder, 3);
                b_2 mapped = request.a(new ActionDispatcher(19, mapper));
                MenuRequestFunction fallback = new MenuRequestFunction(workHolder, 4);
                ActionDispatcher fallbackAction = new ActionDispatcher(20, fallback);
                objectsSource = new w5.c_2(mapped, fallbackAction, 3);
            }
            w5.c_2 objectsTask = objectsSource.e(scheduler);
            // Combines the three results into a single menu response
            StartupDispatcher combiner = new StartupDispatcher(10);
            Cache zipper = new Cache(22, combiner);
            int bufferSize = m5.a_2.a;
            // Array positions are fixed: index 0 remittances, 1 alerts, 2 objects.
            b_2[] sources = {remittancesTask, alertsTask, objectsTask};
            // Throws IllegalArgumentException before the stream is built if the buffer size is
            // zero or negative.
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // The combined result is computed on the same scheduler as the three sources and
            // observed on AndroidSchedulers.mainThread().
            b_2 observable = track(new t_2(sources, zipper, bufferSize).e(scheduler).b(AndroidSchedulers.mainThread()));
            // The merged result goes to observer modes 3 and 4, not the constructor's 1 and 2.
            MenuViewModelObserver onSuccess = new MenuViewModelObserver(this, 3);
            ActionDispatcher onNext = new ActionDispatcher(25, onSuccess);
            MenuViewModelObserver onFailure = new MenuViewModelObserver(this, 4);
            ActionDispatcher onError = new ActionDispatcher(26, onFailure);
            u5.d_2 observer = new u5.d_2(onNext, onError);
            observable.c(observer);
            // Each call adds a new observer to compositeDisposable next to any earlier ones.
            compositeDisposable.a(observer);
        }
    }
}
