/*
 * Holds the forecast date and treasury account that a transactions screen was opened with, and
 * loads that account's balances. The constructor reads both values from the intent, publishes the
 * account's display name to transactionsLive, and starts a first load with one balance.
 * loadTransactions runs a balances call and maps its result. It combines that with a parser step
 * and delivers the outcome on the main thread to two ForecastBalancesCallback handlers.
 */
package com.norlerio.amb.treasury.forecast_statements.transactions;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.audit.ui.IntentExtras;
import app.common.ui.BaseViewModel;
import app.common.ui.CallbackHandler;
import app.remittance.tasks.ForecastUtils;
import app.util2.AppUtils;

import app.collections.EmptyListHolder;
import q6.ErrorDialogHelper;
import app.lazy.LazyProperty;
import app.rx.Subscription;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.Disposable;
import schedulers.Scheduler;
import operators.Observable;
import observables.ObservableCombine;
import amb.auth.listeners.ScreenCallback;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import kotlin.jvm.internal.Intrinsics;
import app.treasury.forecast2.ForecastBalancesCall;
import app.treasury.forecast2.ForecastBalancesParser;
import app.statements.LiveDataSupplier;
import app.treasury.forecast2.ForecastBalancesCallback;

public final class ForecastTransactionsViewModel extends BaseViewModel {
	public final ForecastDate forecastDate;
	public final TreasuryAccount treasuryAccount;

	public final ForecastUtils repository;
	public Object pendingItems;

	public final LazyProperty transactionsLive;
	public final LazyProperty summaryLive;
	public final LazyProperty errorLive;

	public ForecastTransactionsViewModel(@NonNull Intent intent) {
		// pendingItems starts as the shared empty list.
		this.pendingItems = EmptyListHolder.EMPTY;
		this.transactionsLive = ErrorDialogHelper.lazy(LiveDataSupplier.balanceLiveData);
		this.summaryLive = ErrorDialogHelper.lazy(LiveDataSupplier.transactionLiveData);
		this.errorLive = ErrorDialogHelper.lazy(LiveDataSupplier.loadingLiveData);
		this.repository = new ForecastUtils(3);

		Object forecastDate;
		// As with the account below, a missing or wrong-typed extra becomes null and checkNotNull
		// throws, so this view model cannot be built without both extras.
		if (Build.VERSION.SDK_INT >= 33) {
			forecastDate = IntentExtras.getForecastDate(intent);
		} else {
			Object intentExtra = intent.getSerializableExtra("extra_forecast_date");
			if (!(intentExtra instanceof ForecastDate)) {
				intentExtra = null;
			}
			forecastDate = intentExtra;
		}
		Intrinsics.checkNotNull(forecastDate);
		this.forecastDate = (ForecastDate) forecastDate;

		Object treasuryAccount;
		if (Build.VERSION.SDK_INT >= 33) {
			treasuryAccount = IntentExtras.getTreasuryAccount(intent);
		} else {
			Object intentExtra2 = intent.getSerializableExtra("extra_treasury_account");
			if (!(intentExtra2 instanceof TreasuryAccount)) {
				intentExtra2 = null;
			}
			treasuryAccount = intentExtra2;
		}
		Intrinsics.checkNotNull(treasuryAccount);
		this.treasuryAccount = (TreasuryAccount) treasuryAccount;

		// transactionsLive first receives the account's display name, before any load has run.
		Object displayName = AppUtils.accountDisplayName(this.treasuryAccount);
		((MutableLiveData) transactionsLive.get()).setValue(displayName);

		// The first load asks for one balance.
		loadTransactions(1);
	}

	/**
	 * nbBalances goes to both ForecastBalancesCall and ForecastBalancesParser, so the request and
	 * the parse use the same count; for example, the constructor's 1 reaches both. Each call
	 * subscribes anew and adds its observer to disposables; earlier loads are not cancelled here.
	 */
	public final void loadTransactions(int nbBalances) {
		String accountId = this.treasuryAccount.getAccountId();

		ForecastUtils forecastUtils = this.repository;

		ForecastDate forecastDate = this.forecastDate;

		ForecastBalancesCall callable = new ForecastBalancesCall(forecastUtils, accountId, nbBalances, forecastDate);

		Subscription balancesSource = new Observable(callable);
		// The call's result passes through a CallbackHandler map built on the same repository
		// before it is combined.
		Subscription balancesObservable = balancesSource.map(
				new ScreenCallback(
						23,
                        new CallbackHandler(18, forecastUtils)
				)
		);

		ForecastBalancesParser callable2 = new ForecastBalancesParser(forecastUtils, nbBalances);

		// Mode 3 of ObservableCombine joins the mapped balances with the parser step.
		Subscription zipObservable = new ObservableCombine(
			balancesObservable,
			new ScreenCallback(24, callable2),
			3
		);

		// The call and the parse run on Scheduler.IO; the callbacks run on the main thread.
		Subscription scheduled = zipObservable.subscribeOn(Scheduler.IO).observeOn(AndroidSchedulers.mainThread());
        // The scheduled stream passes through bindSource from the base view model before anything
        // subscribes to it.
        Subscription bindedObservable = this.bindSource(scheduled);

		Disposable observer = new Disposable(
				new ScreenCallback(
						25,
                        new ForecastBalancesCallback(this, 0)
                ),
				new ScreenCallback(26, new ForecastBalancesCallback(this, 1))
		);
		bindedObservable.subscribe(observer);
		// The observer is kept in disposables with the view model's other subscriptions.
		disposables.add(observer);
	}
}
