package com.norlerio.amb.prinovex.prinovex;

import app.common.ui.BaseViewModel;

import app.currency.CurrencyFormatter;

import schedulers.BackgroundSchedulers;

import androidx.lifecycle.z_2;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import storage.Cache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;

import app.streams.Stream;

import app.observers.ResultObserver;

import sources.CallableSource;
import observables.ObservableCombine;

import mainthread.UiSchedulers;

import app.prinovex.PaymentAccountsCallable;
import app.prinovex.PrinoVexMapper;
import app.prinovex.PrinoVexResultConsumer;

/**
 * Holds the transfer form's state. Flags start with the debtor and amount visible, the credit
 * marked missing, and nothing selected or enabled.
 */
public class PrinoVexViewModel extends BaseViewModel {
    public final z_2 debtorAccount, creditAccount, currencyState, date;

    public final z_2 debtorVisible, debtorMissing, creditMissing, creditSelected, creditEnabled,
            debtorSelected, amountVisible, debtorEnabled, currencyPickable;

    public ArrayList accounts;

    /** The currencies the picker offers, set once the accounts are loaded. */
    public ArrayList currencies;

    public final Cache cache;

    public PrinoVexRights rights;
    /**
     * Starts null and is only read by updateCurrency's SEPA branch.
     */
    public Currency currency1;

    public PrinoVexViewModel() {
        debtorAccount = new z_2();
        creditAccount = new z_2();
        currencyState = new z_2();
        // Current time in whole seconds. For example, 12,345 ms divided by 1000 gives 12.
        date = new z_2(Calendar.getInstance().getTimeInMillis() / 1000L);
        debtorVisible = new z_2(Boolean.TRUE);
        debtorMissing = new z_2(Boolean.FALSE);
        creditMissing = new z_2(Boolean.TRUE);
        creditSelected = new z_2(Boolean.FALSE);
        creditEnabled = new z_2(Boolean.FALSE);
        debtorSelected = new z_2(Boolean.FALSE);
        amountVisible = new z_2(Boolean.TRUE);
        debtorEnabled = new z_2(Boolean.FALSE);
        currencyPickable = new z_2(Boolean.FALSE);
        rights = new PrinoVexRights();
        cache = new Cache(26);
        // Loading starts in the constructor, so every new instance of this view model issues its
        // own account request.
        loadAccounts();
    }

    public final void loadAccounts() {
        Cache cacheRef = cache;

        final PaymentAccountsCallable producer = new PaymentAccountsCallable(cacheRef,
                2);

        // the producer's result is mapped, then combined with a second mapper of the cache
        final Stream source = new CallableSource(producer)
                .map(new PrinoVexMapper(cacheRef,
                        5));
        final PrinoVexMapper combiner = new PrinoVexMapper(cacheRef,
                6);

        // Work subscribes on the background scheduler, and results are emitted on the main
        // scheduler.
        final Stream handle = bindSource(new ObservableCombine(source, combiner, 3)
                .subscribeOn(BackgroundSchedulers.DEFAULT)
                .observeOn(UiSchedulers.main())
        );

        final ResultObserver observer = new ResultObserver(
                new PrinoVexResultConsumer(this, 0),
                new PrinoVexResultConsumer(this, 1));
        handle.subscribe(observer);

        disposables.add(observer);
    }

    public final void setDebtorAccount(final PrinoVexAccount value) {
        debtorAccount.g(value);

        // The three debtor flags always change together. updateCurrency runs only when an account
        // is set.
        if (value != null) {
            debtorSelected.g(Boolean.TRUE);
            debtorMissing.g(Boolean.FALSE);
            debtorEnabled.g(Boolean.TRUE);
            updateCurrency();
        } else {
            debtorSelected.g(Boolean.FALSE);
            debtorMissing.g(Boolean.TRUE);
            debtorEnabled.g(Boolean.FALSE);
        }
    }

    public final void setCreditAccount(final PrinoVexAccount value) {
        // Picking a credit account always clears the debtor first. The call to updateCurrency
        // below then finds no debtor and changes nothing, so the currency is derived only after a
        // debtor is chosen again.
        setDebtorAccount(null);

        creditAccount.g(value);

        if (value != null) {
            creditEnabled.g(Boolean.TRUE);
            creditMissing.g(Boolean.FALSE);
            creditSelected.g(Boolean.TRUE);
            updateCurrency();
        } else {
            creditEnabled.g(Boolean.FALSE);
            creditMissing.g(Boolean.TRUE);
            creditSelected.g(Boolean.FALSE);
        }
    }

    /**
     * Does nothing unless both accounts are set. Rights are checked in priority order:
     * international, then SEPA with a SEPA credit account, then domestic. With none of these, the
     * credit country's currency written first stays and currencyPickable is left as it was.
     */
    public final void updateCurrency() {
        PrinoVexAccount credit = (PrinoVexAccount) creditAccount.d();
        PrinoVexAccount debtor = (PrinoVexAccount) debtorAccount.d();

        if (credit != null && debtor != null) {
            Currency tmp;

            tmp = CurrencyFormatter.currencyForCountry(credit.getBankCountry());
            currencyState.g(tmp);

            if (rights.getRightInt()) {
                currencyState.g(CurrencyFormatter.currencyForCountry(credit.getBankCountry()));
                currencyPickable.g(Boolean.TRUE);
            } else if (rights.getRightSepa() && credit.getIsSepa()) {
                // The value may be null if currency1 was never assigned.
                currencyState.g(currency1);
                currencyPickable.g(Boolean.FALSE);
            } else if (rights.getRightDom()) {
                currencyState.g(CurrencyFormatter.currencyForCountry(credit.getBankCountry()));
                currencyPickable.g(Boolean.FALSE);
            }
        }
    }
}
