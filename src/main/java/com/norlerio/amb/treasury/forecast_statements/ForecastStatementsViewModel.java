/*
 * Holds the forecast statements state as MutableLiveData reached through lazy properties, and
 * loads, filters and publishes the item list. fetchForType uses a stored flag per type to choose
 * local or remote loading; fetchRemote runs its chain on the IO scheduler and delivers on the main
 * thread. onItemsLoaded stores a loaded list in items and updates the type, label and
 * show-more/less flags. It then calls publishItems, which pushes the list and its emptiness.
 * search filters items or republishes them unchanged.
 */
package com.norlerio.amb.treasury.forecast_statements;

import androidx.lifecycle.MutableLiveData;

import app.collections.EmptyListHolder;
import app.lazy.LazyProperty;
import app.forecast.ui.ForecastTypeListObserver;
import app.forecast.ui.LiveDataFactory;
import app.forecast.ui.TreasuryGroupSearchObserver;
import app.forecast.ui.TreasuryGroupsCallable;
import functions.ConsumerFunction;
import q6.ErrorDialogHelper;
import initializers.InitializerTask;
import logging.LogSink;
import mainthread.MainThreadSchedulers;
import app.sources.CallableObservable;
import observables.OperatorObservable;
import reactive.ReactiveSource;
import schedulers.WorkSchedulers;
import app.session3.AppData;
import sinks.LogSinks;
import subscribers.ResultSubscriber;
import app.remittance.tasks.ForecastUtils;
import app.remittance.tasks.SyncTask;
import app.common.ui.BaseViewModel;
import app.common.ui.CallbackHandler;

import com.norlerio.amb.common.app.AmbApplication;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ForecastStatementsViewModel extends BaseViewModel {

    /**
     * One ForecastUtils instance serves every local, remote and sync step.
     */
    public final ForecastUtils repository;
    /**
     * Each lazy property yields a MutableLiveData through getValue(), which callers cast at each
     * use.
     */
    public final LazyProperty dateLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newTypeAState);
    public final LazyProperty typeLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newTypeCState);
    /**
     * The last loaded, unfiltered list. search filters from it and an empty query republishes it.
     * It starts as EmptyListHolder.EMPTY rather than null, so isEmpty and size work before any
     * load.
     */
    public List items = EmptyListHolder.EMPTY;
    public final LazyProperty resultsLiveData = ErrorDialogHelper.lazy(new InitializerTask(6, this));
    public final LazyProperty labelLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newEmptyState);
    public final LazyProperty showMoreLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newFalseState);
    public final LazyProperty showLessLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newFalseVisibility);
    public final LazyProperty emptyLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newDefaultState);
    public final LazyProperty hasItemsLiveData = ErrorDialogHelper.lazy(LiveDataFactory.newTrueState);

    public ForecastStatementsViewModel() {
        super();
        repository = new ForecastUtils(1);
        // Runs in the constructor so the label LiveData already holds text when the first observer
        // attaches.
        updateIssuerLabel();
    }

    public static final void onItemsLoaded(ForecastStatementsViewModel forecastStatementsViewModel, ForecastType forecastType, List list) {
        Object value = forecastStatementsViewModel.getTypeLiveData().getValue();
        Objects.requireNonNull(value);
        // setValue notifies observers even for an equal value, so the type is written only when it
        // changed.
        if (!Objects.equals(forecastType, value)) {
            forecastStatementsViewModel.getTypeLiveData().setValue(forecastType);
        }
        forecastStatementsViewModel.updateIssuerLabel();
        forecastStatementsViewModel.items = list;
        // hasItems is the negation of isEmpty: true for one or more items.
        Object value2 = forecastStatementsViewModel.hasItemsLiveData.getValue();
        ((MutableLiveData) value2).setValue(!forecastStatementsViewModel.items.isEmpty());
        Object value3 = forecastStatementsViewModel.getTypeLiveData().getValue();
        Objects.requireNonNull(value3);
        // Show-more threshold: 3 for groups, 4 otherwise. A list at or below it shows neither
        // button; a longer one shows more but not less. Example: four groups gives 4 > 3, so show
        // more; four companies gives 4 <= 4, so neither.
        int i = 4;
        if (((ForecastType) value3).equals(GroupsForecastType.INSTANCE)) {
            i = 3;
        }
        if (forecastStatementsViewModel.items.size() <= i) {
            Object value4 = forecastStatementsViewModel.showLessLiveData.getValue();
            ((MutableLiveData) value4).setValue(Boolean.FALSE);
            Object value5 = forecastStatementsViewModel.showMoreLiveData.getValue();
            ((MutableLiveData) value5).setValue(Boolean.FALSE);
        } else {
            Object value6 = forecastStatementsViewModel.showLessLiveData.getValue();
            ((MutableLiveData) value6).setValue(Boolean.FALSE);
            Object value7 = forecastStatementsViewModel.showMoreLiveData.getValue();
            ((MutableLiveData) value7).setValue(Boolean.TRUE);
        }
        // Publishes the full list, replacing any filtered results shown before.
        forecastStatementsViewModel.publishItems(forecastStatementsViewModel.items);
    }

    public final void publishItems(List list) {
        // Results and the empty flag are updated in the same call; an empty list sets
        // emptyLiveData to true.
        Object value = resultsLiveData.getValue();
        ((MutableLiveData) value).setValue(list);
        Object value2 = emptyLiveData.getValue();
        ((MutableLiveData) value2).setValue(Boolean.valueOf(list.isEmpty()));
    }

    public final MutableLiveData getTypeLiveData() {
        return (MutableLiveData) typeLiveData.getValue();
    }

    public final void fetchForType(ForecastType forecastType) {
        boolean z;
        if (forecastType.equals(CompaniesForecastType.INSTANCE)) {
            // Each type has its own boolean in storage_treasury_prefs, defaulting to false, so a
            // type loads remotely until its flag is set. A type other than the four INSTANCE
            // objects throws NoWhenBranchMatchedException. Types match by reference, since neither
            // ForecastType nor its subclasses override equals.
            z = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0)
                    .getBoolean("local_treasury_companies", false);
        } else if (forecastType.equals(CountriesForecastType.INSTANCE)) {
            z = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0)
                    .getBoolean("local_treasury_countries", false);
        } else if (forecastType.equals(CurrenciesForecastType.INSTANCE)) {
            z = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0)
                    .getBoolean("local_treasury_currencies", false);
        } else {
            if (!forecastType.equals(GroupsForecastType.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            z = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0)
                    .getBoolean("local_treasury_groups", false);
        }
        if (z) {
            // Local path: the result goes to ForecastTypeListObserver with selector 0 and errors
            // go to LogSinks.DEFAULT. Unlike fetchRemote, no scheduler or bindSource is applied.
            final ForecastUtils repository = this.repository;
            TreasuryGroupsCallable treasuryGroupsCallable = new TreasuryGroupsCallable(forecastType, repository);
            ReactiveSource observable = new CallableObservable(treasuryGroupsCallable);
            ForecastTypeListObserver forecastTypeListObserver = new ForecastTypeListObserver(this, forecastType, 0);
            ConsumerFunction consumerFunction = new ConsumerFunction(5, forecastTypeListObserver);
            LogSink logSink = LogSinks.DEFAULT;
            ResultSubscriber subscriber = new ResultSubscriber(consumerFunction, logSink);
            observable.subscribe(subscriber);
            // Added to disposables, inherited from BaseViewModel, like every subscription in this
            // class.
            disposables.add(subscriber);
        } else {
            fetchRemote(forecastType);
        }
    }

    public final void fetchRemote(ForecastType forecastType) {
        final ForecastUtils repository = this.repository;
        // Remote chain: the callable's result is mapped through CallbackHandler, then combined
        // with a SyncTask in OperatorObservable with argument 3.
        TreasuryGroupsCallable treasuryGroupsCallable = new TreasuryGroupsCallable(repository, forecastType);
        ReactiveSource observable = new CallableObservable(treasuryGroupsCallable);
        CallbackHandler callbackHandler = new CallbackHandler(16, repository);
        ReactiveSource mapped = observable.map(new ConsumerFunction(3, callbackHandler));
        SyncTask syncTask = new SyncTask(repository, 7, forecastType);
        ConsumerFunction combiner = new ConsumerFunction(4, syncTask);
        // Work runs on WorkSchedulers.IO and results arrive on the main thread, which
        // LiveData.setValue requires. bindSource wraps the chain before subscribing.
        ReactiveSource observable2 = bindSource(new OperatorObservable(mapped, combiner, 3)
                .subscribeOn(WorkSchedulers.IO)
                .observeOn(MainThreadSchedulers.mainThread()));
        ForecastTypeListObserver forecastTypeListObserver = new ForecastTypeListObserver(this, forecastType, 1);
        ConsumerFunction consumerFunction = new ConsumerFunction(6, forecastTypeListObserver);
        TreasuryGroupSearchObserver treasuryGroupSearchObserver = new TreasuryGroupSearchObserver(this, 0);
        ConsumerFunction consumerFunction2 = new ConsumerFunction(7, treasuryGroupSearchObserver);
        // Success goes to ForecastTypeListObserver with selector 1, and errors go to
        // TreasuryGroupSearchObserver with selector 0.
        ResultSubscriber subscriber = new ResultSubscriber(consumerFunction, consumerFunction2);
        observable2.subscribe(subscriber);
        disposables.add(subscriber);
    }

    public final void search(String str) {
        // A non-empty query filters the stored items through ForecastUtils.filterGroups and sends
        // the result to TreasuryGroupSearchObserver with selector 1. An empty query republishes
        // the full items, and a null query throws on length().
        if (str.length() > 0) {
            List list = this.items;
            ReactiveSource observable = ForecastUtils.filterGroups(list, str);
            TreasuryGroupSearchObserver treasuryGroupSearchObserver = new TreasuryGroupSearchObserver(this, 1);
            ConsumerFunction consumerFunction = new ConsumerFunction(8, treasuryGroupSearchObserver);
            LogSink logSink = LogSinks.DEFAULT;
            ResultSubscriber subscriber = new ResultSubscriber(consumerFunction, logSink);
            observable.subscribe(subscriber);
            disposables.add(subscriber);
            return;
        }
        publishItems(items);
    }

    public final void updateIssuerLabel() {
        Object value = labelLiveData.getValue();
        MutableLiveData labelData = (MutableLiveData) value;
        // option_treasury_issuer defaults to true when unset and chooses between two string
        // resources for the label.
        boolean z = AppData.treasuryPrefs.getBoolean("option_treasury_issuer", true);
        String str = z ? AmbApplication.current.getString(2131886872)
                : AmbApplication.current.getString(2131886876);
        labelData.setValue(str);
    }
}
