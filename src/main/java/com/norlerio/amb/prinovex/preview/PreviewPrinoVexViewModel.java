/*
 * Reads the preview's values once, from the Intent extras, when the view model is built. It then
 * derives a transfer type from the two accounts, the requested currency and the transfer rights.
 * Each value sits in its own MutableLiveData for the activity to observe, except currency, which
 * is a plain field.
 */
package com.norlerio.amb.prinovex.preview;

import app.common.ui.BaseViewModel;

import views.ViewFinder;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import storage.Cache;

import java.util.Currency;
import java.util.Locale;

public class PreviewPrinoVexViewModel extends BaseViewModel {
    public final Cache cache;

    public final MutableLiveData debtorAccount, creditAccount, amount, executionDate, reason, transferType, rightsStatus;

    public final Currency currency;

    public PreviewPrinoVexViewModel(final Intent intent) {
        cache = new Cache(26);
        debtorAccount = new MutableLiveData();
        creditAccount = new MutableLiveData();
        amount = new MutableLiveData();
        executionDate = new MutableLiveData();
        reason = new MutableLiveData();
        transferType = new MutableLiveData();
        rightsStatus = new MutableLiveData();
        debtorAccount.setValue(ViewFinder.getSerializableExtra(intent, "extra_debtor_account", PrinoVexAccount.class));
        creditAccount.setValue(ViewFinder.getSerializableExtra(intent, "extra_credit_account", PrinoVexAccount.class));
        currency = ViewFinder.getSerializableExtra(intent, "extra_currency", Currency.class);
        amount.setValue(intent.getStringExtra("extra_amount"));
        // A missing extra gives 0L, so executionDate is never null.
        executionDate.setValue(intent.getLongExtra("extra_execution_date", 0L));

        String string = intent.getStringExtra("extra_reason");
        reason.setValue(string);

        // transferType is set only when both accounts are present; otherwise it stays null. Inside
        // that branch rights and currency are dereferenced, so both extras must be supplied
        // whenever both accounts are.
        PrinoVexRights rights = ViewFinder.getSerializableExtra(intent, "extra_unit_transfer_rights", PrinoVexRights.class);
        PrinoVexAccount debtor = (PrinoVexAccount) debtorAccount.getValue();
        PrinoVexAccount credit = (PrinoVexAccount) creditAccount.getValue();
        if (debtor != null && credit != null) {
            boolean invariant = debtor.getIsSepa() && credit.getIsSepa();
            // Currency.getInstance throws IllegalArgumentException for a country with no currency.
            // It runs before the checks, so this applies even when the SEPA branch is taken.
            Currency bankCurrency = Currency.getInstance(new Locale("", debtor.getBankCountry()));

            // The result is 2 with the SEPA right, both accounts SEPA and EUR requested. Failing
            // that, it is 0 with the domestic right, one bank country for both accounts and a
            // currency equal to that country's. Anything else gives 1. Example: SEPA right missing
            // but domestic right present, both accounts in one country, that country's currency
            // requested: the result is 0.
            if (!rights.getRightSepa() || !invariant || !currency.getCurrencyCode().equals("EUR")) {
                if (!rights.getRightDom() || !debtor.getBankCountry().equals(credit.getBankCountry()) || !bankCurrency.getCurrencyCode().equals(currency.getCurrencyCode()))
                    transferType.setValue(1);
                else
                    transferType.setValue(0);
            } else transferType.setValue(2);
        }
    }
}
