/*
 * Loads payment accounts on the io scheduler, maps them with PrinoVexMapper, and writes the result
 * into accounts on the main thread through LiveDataCallback. Loading starts in the constructor,
 * and the observer is kept in the view model's disposables so it can be disposed with it.
 */
package com.norlerio.amb.prinovex.debtoraccounts;

import app.common.ui.BaseViewModel;

import schedulers.Scheduler;

import androidx.lifecycle.MutableLiveData;

import storage.Cache;

import app.rx.Subscription;

import app.addthirdparty.LiveDataCallback;

import functions.Loggers;

import observers.Disposable;

import operators.Observable;
import observables.ObservableCombine;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.prinovex.PaymentAccountsCallable;
import app.prinovex.PrinoVexMapper;

public class DebtorAccountsViewModel extends BaseViewModel {
    public final MutableLiveData accounts = new MutableLiveData();

    public DebtorAccountsViewModel() {
        Cache repository = new Cache(26);
        Subscription source = new ObservableCombine(
                new Observable(new PaymentAccountsCallable(repository, 1)),
                new PrinoVexMapper(repository, 4),
                3)
                .subscribeOn(Scheduler.io)
                .observeOn(AndroidSchedulers.mainThread());
        // LiveDataCallback selector 1 writes each result into accounts; Loggers.sink is the second
        // handler.
        Disposable observer = new Disposable(
                new LiveDataCallback(accounts, 1),
                Loggers.sink
        );
        source.subscribe(observer);
        this.disposables.add(observer);
    }
}
