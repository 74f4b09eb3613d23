/*
 * Loads two account lists for the origin account off the main thread and combines them into one
 * result for the screen. Each list comes from its own callable (selector 0 or 1), mapped through a
 * shared repository. The two streams are zipped and delivered on the main thread to an
 * EventCallback bound to this view model. Loading starts in the constructor, and the subscription
 * is kept in the view model's disposables.
 */
package com.norlerio.amb.prinovex.creditaccounts;

import app.common.ui.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;

import mappers.ErrorMapper;

import storage.Cache;

import app.rx.Subscription;

import events.EventCallback;

import functions.Loggers;

import observers.Disposable;

import operators.Observable;

import observables.ObservableCombine;

import schedulers.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.prinovex.LoadAccountsCallable;
import app.prinovex.PrinoVexMapper;

public class CreditAccountsViewModel extends BaseViewModel {
    public final MutableLiveData accounts = new MutableLiveData();
    public final MutableLiveData transfers = new MutableLiveData();
    public final MutableLiveData pending = new MutableLiveData();
    public final MutableLiveData loading;
    public final MutableLiveData error;

    public CreditAccountsViewModel(PrinoVexAccount originAccount) {
        Boolean initial;
        // loading and error both start at Boolean.FALSE. Sharing one instance is harmless because
        // Boolean is immutable.
        loading = new MutableLiveData(initial = Boolean.FALSE);
        error = new MutableLiveData(initial);
        // One repository instance is shared by both mappers of the zipped streams.
        Cache repository = new Cache(26);
        // Both account lists are loaded in the background and combined into one result
        Subscription combined = Subscription.zip(
                        new ObservableCombine(new Observable(new LoadAccountsCallable(originAccount, 0)), new PrinoVexMapper(repository, 4), 3).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()),
                        new ObservableCombine(new Observable(new LoadAccountsCallable(originAccount, 1)), new PrinoVexMapper(repository, 4), 3).subscribeOn(Scheduler.io).observeOn(AndroidSchedulers.mainThread()),
                        new ErrorMapper(18))
                .subscribeOn(Scheduler.io)
                .observeOn(AndroidSchedulers.mainThread());
        // The zipped result goes to EventCallback selector 3 with this view model, paired with
        // Loggers.sink as the second handler.
        Disposable observer = new Disposable(new EventCallback(3, this), Loggers.sink);
        // Subscribing here means the load begins as soon as the view model is created, before the
        // activity attaches any observer.
        combined.subscribe(observer);
        // Keeping the observer in disposables lets it be disposed along with the view model's
        // other subscriptions.
        this.disposables.add(observer);
    }
}
