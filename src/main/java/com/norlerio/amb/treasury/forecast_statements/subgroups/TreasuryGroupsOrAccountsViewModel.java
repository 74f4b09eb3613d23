/*
 * Loads, holds and filters the groups or accounts of one treasury group for a forecast date. The
 * constructor reads the forecast date, forecast type, group id and one of two list extras from the
 * launching intent. It then loads that list on the IO scheduler and delivers the results on the
 * main thread. searchGroups and searchAccounts publish either the held list or a filtered result
 * to groupsLive or accountsLive and update the shared emptyLive. Each subscription started here is
 * added to disposables.
 */
package com.norlerio.amb.treasury.forecast_statements.subgroups;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.audit.ui.IntentExtras;
import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;
import app.common.ui.BaseViewModel;
import q6.ErrorDialogHelper;
import app.forecast.ui.ForecastDateResolver;
import app.forecast.ui.ForecastTypeMapper;
import app.forecast.ui.TreasuryAccountsCallable;
import app.lazy.LazyProperty;
import app.remittance.tasks.ForecastUtils;
import app.rx.Subscription;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.rx.functions.Logs;
import observers.Disposable;
import schedulers.Scheduler;
import operators.Observable;
import app.treasury.forecast.LiveDataSupplier;
import app.treasury.forecast.ViewModelResultHandler;
import app.treasury.search.SearchTreasuryExtrasKt;

import amb.auth.listeners.ScreenCallback;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TreasuryGroupsOrAccountsViewModel extends BaseViewModel {
    /**
     * Every LiveData is created lazily on its first get(); selectedLive holds the resolved
     * ForecastDate that both list activities read when they build their adapters.
     */
    public final LazyProperty selectedLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_EMPTY_1);
    public final LazyProperty groupsLive;
    public final LazyProperty accountsLive;
    public final LazyProperty groupsFilteredLive;
    public final LazyProperty accountsFilteredLive;
    public final LazyProperty emptyLive;

    public final ForecastUtils repository;

    public final ForecastType forecastType;
    public final String groupId;

    public List groups;
    @NonNull
    public List accounts;

    public TreasuryGroupsOrAccountsViewModel(@NonNull Intent intent) {
        this.groups = EmptyListHolder.EMPTY;
        // Both lists start as the same empty list, so a search made before a load completes
        // publishes an empty list and sets emptyLive to true.
        this.accounts = this.groups;

        this.groupsLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_EMPTY_2);
        this.accountsLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_EMPTY_3);

        this.groupsFilteredLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_TRUE);
        this.accountsFilteredLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_FALSE_1);
        this.emptyLive = ErrorDialogHelper.lazy(LiveDataSupplier.LIVE_FALSE_2);

        this.repository = new ForecastUtils(1);

        MutableLiveData forecastDateLive = getSelectedLive();

        Object forecastDate;
        // From API 33 the typed extras helper is used; below it the raw serializable is read, and
        // anything that is not a ForecastDate becomes null, so a missing or wrong-typed extra ends
        // in the NullPointerException from checkNotNull.
        if (Build.VERSION.SDK_INT >= 33) {
            forecastDate = IntentExtras.getForecastDate(intent);
        } else {
            Object intentExtra = intent.getSerializableExtra("extra_forecast_date");
            if (!(intentExtra instanceof com.norlerio.amb.treasury.forecast_statements.ForecastDate)) {
                intentExtra = null;
            }
            forecastDate = intentExtra;
        }
        Intrinsics.checkNotNull(forecastDate);
        String string = ((com.norlerio.amb.treasury.forecast_statements.ForecastDate) forecastDate).getValue();

        // The stored date is rebuilt from its string value through ForecastDateResolver rather
        // than kept as received.
        forecastDateLive.setValue(ForecastDateResolver.resolveDate(string));

        Object forecastType;
        if (Build.VERSION.SDK_INT >= 33) {
            forecastType = IntentExtras.getForecastType(intent);
        } else {
            Object intentExtra2 = intent.getSerializableExtra("extra_forecast_type");
            if (!(intentExtra2 instanceof ForecastType)) {
                intentExtra2 = null;
            }
            forecastType = intentExtra2;
        }
        Intrinsics.checkNotNull(forecastType);
        String string2 = ((ForecastType) forecastType).getValue();

        // The forecast type follows the same rule: the extra is required and is mapped from its
        // string value.
        this.forecastType = ForecastTypeMapper.fromValue(string2);

        // Unlike the date and type, the group id is never null-checked and stays null when the
        // extra is absent or is not a String.
        if (Build.VERSION.SDK_INT >= 33) {
            this.groupId = (String) IntentExtras.getGroupId(intent);
        } else {
            Object intentExtra3 = intent.getSerializableExtra("extra_group_id");
            if (!(intentExtra3 instanceof String)) {
                intentExtra3 = null;
            }
            this.groupId = (String) intentExtra3;
        }

        // The groups extra takes priority when both are present; with neither extra, no load
        // starts and both lists stay empty.
        if (intent.hasExtra("extra_treasury_groups")) {
            Object treasuryGroups;
            if (Build.VERSION.SDK_INT >= 33) {
                treasuryGroups = SearchTreasuryExtrasKt.getTreasuryGroups(intent);
            } else {
                Object treasuryGroups2 = intent.getSerializableExtra("extra_treasury_groups");
                if (treasuryGroups2 == null) {
                    treasuryGroups2 = null;
                }
                treasuryGroups = treasuryGroups2;
            }
            Intrinsics.checkNotNull(treasuryGroups);

            // The received list is copied into an ArrayList before it is handed to the callable.
            ArrayList toArrayList = CollectionUtils.toArrayList((List) treasuryGroups);

            // The callable gets 0 here for the groups list and 1 in the accounts branch below.
            Observable groupsSource = new Observable(new TreasuryAccountsCallable(repository, toArrayList, 0));
            // Work runs on Scheduler.IO and results come back on the Android main thread, where
            // LiveData values can be set directly.
            Subscription groupsSubscription = groupsSource.subscribeOn(Scheduler.IO).observeOn(AndroidSchedulers.mainThread());
            Disposable groupsObserver = new Disposable(new ScreenCallback(18, new ViewModelResultHandler(this, 4)),
                    new ScreenCallback(19, new ViewModelResultHandler(this, 5)));
            groupsSubscription.subscribe(groupsObserver);
            // The observer is kept in disposables with the view model's other subscriptions.
            disposables.add(groupsObserver);
        } else if (intent.hasExtra("extra_treasury_accounts")) {
            Object treasuryAccounts;
            if (Build.VERSION.SDK_INT >= 33) {
                treasuryAccounts = SearchTreasuryExtrasKt.getTreasuryAccounts(intent);
            } else {
                Object treasuryAccounts2 = intent.getSerializableExtra("extra_treasury_accounts");
                if (treasuryAccounts2 == null) {
                    treasuryAccounts2 = null;
                }
                treasuryAccounts = treasuryAccounts2;
            }
            Intrinsics.checkNotNull(treasuryAccounts);

            ArrayList toArrayList2 = CollectionUtils.toArrayList((List) treasuryAccounts);

            Observable accountsSource = new Observable(new TreasuryAccountsCallable(repository, toArrayList2, 1));
            Subscription accountsSubscription = accountsSource.subscribeOn(Scheduler.IO).observeOn(AndroidSchedulers.mainThread());
            Disposable accountsObserver = new Disposable(new ScreenCallback(15, new ViewModelResultHandler(this, 2)),
                    new ScreenCallback(16, new ViewModelResultHandler(this, 3)));
            accountsSubscription.subscribe(accountsObserver);
            disposables.add(accountsObserver);
        }
    }

    public final MutableLiveData getSelectedLive() {
        return (MutableLiveData) selectedLive.get();
    }

    /**
     * Text of length 0 publishes the held accounts at once and sets emptyLive from whether that
     * list is empty. Any longer text starts an asynchronous ForecastUtils.filterAccounts
     * subscription, whose errors go to Logs.DEFAULT. For example, "" updates both values right
     * away, while "ab" leaves them unchanged until the filter emits. A null argument throws on
     * length().
     */
    public final void searchAccounts(String searchedText) {
        if (searchedText.length() > 0) {
            List list = accounts;
            Subscription filtered = ForecastUtils.filterAccounts(list, searchedText);
            Disposable observer = new Disposable(
                    new ScreenCallback(20, new ViewModelResultHandler(this, 0)),
                    Logs.DEFAULT
            );
            filtered.subscribe(observer);
            disposables.add(observer);
        } else {
            List list2 = accounts;
            ((MutableLiveData) accountsLive.get()).setValue(list2);
            ((MutableLiveData) emptyLive.get()).setValue(list2.isEmpty());
        }
    }

    /**
     * Mirrors searchAccounts for groups and groupsLive; emptyLive is shared, so whichever search
     * published last decides its value.
     */
    public final void searchGroups(String searchedText) {
        if (searchedText.length() > 0) {
            List list = groups;
            Subscription filtered = ForecastUtils.filterGroups(list, searchedText);
            Disposable observer = new Disposable(
                    new ScreenCallback(17, new ViewModelResultHandler(this, 1)),
                    Logs.DEFAULT
            );
            filtered.subscribe(observer);
            disposables.add(observer);
        } else {
            List list2 = groups;
            ((MutableLiveData) groupsLive.get()).setValue(list2);
            ((MutableLiveData) emptyLive.get()).setValue(list2.isEmpty());
        }
    }
}
