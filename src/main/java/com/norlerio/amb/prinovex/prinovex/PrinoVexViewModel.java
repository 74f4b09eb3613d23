/*
 * Holds the state of the account selection form and starts loading accounts as soon as it is
 * built. loadAccounts runs its source on a background scheduler and delivers results on the main
 * thread to two consumers bound to this view model. The two account setters update the selection
 * flags, and updateCurrency derives the currency once both accounts are set. Every write here uses
 * setValue, which LiveData allows only on the main thread.
 */
package com.norlerio.amb.prinovex.prinovex;

import app.common.ui.BaseViewModel;

import app.currency.CurrencyFormatter;

import schedulers.BackgroundSchedulers;

import androidx.lifecycle.MutableLiveData;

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

public class PrinoVexViewModel extends BaseViewModel {
    public final MutableLiveData debtorAccount, creditAccount, currencyState, date;

    public final MutableLiveData debtorVisible, debtorMissing, creditMissing, creditSelected, creditEnabled,
            debtorSelected, amountVisible, debtorEnabled, currencyPickable;

    public ArrayList accounts;

    /** The currencies the picker offers, set once the accounts are loaded. */
    public ArrayList currencies;

    public final Cache cache;

    /**
     * Public and read by updateCurrency at call time. Replacing it does not refresh currencyState
     * until updateCurrency runs again.
     */
    public PrinoVexRights rights;
    /**
     * Used only in updateCurrency's SEPA branch; if it is still null then, currencyState becomes
     * null.
     */
    public Currency currency1;

    public PrinoVexViewModel() {
        debtorAccount = new MutableLiveData();
        creditAccount = new MutableLiveData();
        currencyState = new MutableLiveData();
        // Whole seconds, not milliseconds: for example, 12,345 ms becomes 12.
        date = new MutableLiveData(Calendar.getInstance().getTimeInMillis() / 1000L);
        // The starting flags mark nothing selected and both pickers disabled, with credit flagged
        // as missing and debtor not.
        debtorVisible = new MutableLiveData(Boolean.TRUE);
        debtorMissing = new MutableLiveData(Boolean.FALSE);
        creditMissing = new MutableLiveData(Boolean.TRUE);
        creditSelected = new MutableLiveData(Boolean.FALSE);
        creditEnabled = new MutableLiveData(Boolean.FALSE);
        debtorSelected = new MutableLiveData(Boolean.FALSE);
        amountVisible = new MutableLiveData(Boolean.TRUE);
        debtorEnabled = new MutableLiveData(Boolean.FALSE);
        currencyPickable = new MutableLiveData(Boolean.FALSE);
        rights = new PrinoVexRights();
        cache = new Cache(26);
        // Called last, after cache exists, because loadAccounts hands cache to the producer and
        // both mappers.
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

        // Work runs on BackgroundSchedulers.DEFAULT and results arrive on the main thread, where
        // the consumers may call setValue.
        final Stream handle = bindSource(new ObservableCombine(source, combiner, 3)
                .subscribeOn(BackgroundSchedulers.DEFAULT)
                .observeOn(UiSchedulers.main())
        );

        // The two consumers differ only in their selector, 0 and 1, and fill ResultObserver's two
        // callback slots.
        final ResultObserver observer = new ResultObserver(
                new PrinoVexResultConsumer(this, 0),
                new PrinoVexResultConsumer(this, 1));
        handle.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * debtorAccount is written first so that updateCurrency sees the new value. A null clears the
     * selection flags but leaves currencyState and currencyPickable as they were.
     */
    public final void setDebtorAccount(final PrinoVexAccount value) {
        debtorAccount.setValue(value);

        if (value != null) {
            debtorSelected.setValue(Boolean.TRUE);
            debtorMissing.setValue(Boolean.FALSE);
            debtorEnabled.setValue(Boolean.TRUE);
            updateCurrency();
        } else {
            debtorSelected.setValue(Boolean.FALSE);
            debtorMissing.setValue(Boolean.TRUE);
            debtorEnabled.setValue(Boolean.FALSE);
        }
    }

    public final void setCreditAccount(final PrinoVexAccount value) {
        // creditAccount keeps the debtor and debtorAccount the credit account (see
        // ActivityResultHandler), so a new debtor clears the credit account first; the currency is
        // derived again once a credit account is chosen.
        setDebtorAccount(null);

        creditAccount.setValue(value);

        if (value != null) {
            creditEnabled.setValue(Boolean.TRUE);
            creditMissing.setValue(Boolean.FALSE);
            creditSelected.setValue(Boolean.TRUE);
            updateCurrency();
        } else {
            creditEnabled.setValue(Boolean.FALSE);
            creditMissing.setValue(Boolean.TRUE);
            creditSelected.setValue(Boolean.FALSE);
        }
    }

    /**
     * Does nothing unless both accounts are set. Rights are checked in priority order:
     * international, then SEPA with a SEPA credit account, then domestic. With none of these, the
     * credit country's currency written first stays and currencyPickable is left as it was.
     */
    public final void updateCurrency() {
        PrinoVexAccount credit = (PrinoVexAccount) creditAccount.getValue();
        PrinoVexAccount debtor = (PrinoVexAccount) debtorAccount.getValue();

        if (credit != null && debtor != null) {
            Currency tmp;

            // This value is written before any right is checked. With the international or
            // domestic right the same currency is set again, and LiveData notifies on every
            // setValue, so observers of currencyState run twice.
            tmp = CurrencyFormatter.currencyForCountry(credit.getBankCountry());
            currencyState.setValue(tmp);

            // The branch order sets precedence. For example, with both the international and the
            // SEPA right and a SEPA credit account, the first branch wins: the credit country's
            // currency is used and stays pickable.
            if (rights.getRightInt()) {
                currencyState.setValue(CurrencyFormatter.currencyForCountry(credit.getBankCountry()));
                currencyPickable.setValue(Boolean.TRUE);
            } else if (rights.getRightSepa() && credit.getIsSepa()) {
                currencyState.setValue(currency1);
                currencyPickable.setValue(Boolean.FALSE);
            } else if (rights.getRightDom()) {
                currencyState.setValue(CurrencyFormatter.currencyForCountry(credit.getBankCountry()));
                currencyPickable.setValue(Boolean.FALSE);
            }
        }
    }
}
