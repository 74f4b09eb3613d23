/*
 * Holds the transaction-details screen's inputs, read once from the launching Intent. The
 * constructor reads the balance and transaction IDs, through IntentExtras helpers on API 33 and
 * above and through getSerializableExtra below that, keeping a value only if it is a String. It
 * also reads the starting position and sets up the lazy uiState that the activity observes.
 */
package com.norlerio.amb.accounts.transactionsdetails;

import app.common.ui.BaseViewModel;

import app.audit.ui.IntentExtras;

import app.lazy.LazyProperty;

import app.screen.ScreenHandler;

import app.transactions.details.ViewModelFactory;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import q6.ErrorDialogHelper;

public final class TransactionsDetailsViewModel extends BaseViewModel {
    /**
     * Null when the extra is absent or, below API 33, not a String; the activity's onResume throws
     * in that case.
     */
    public final String balanceId;
    public final String transactionId;
    /**
     * Not final, unlike the IDs; it is 1 when extra_transaction_position is absent.
     */
    public int transactionPosition;

    /**
     * Created lazily from ViewModelFactory.INSTANCE; the activity casts its value to
     * MutableLiveData and observes it.
     */
    public final LazyProperty uiState;

    public final ScreenHandler disposables2;

    public TransactionsDetailsViewModel(Intent intent) {
        this.uiState = ErrorDialogHelper.lazyValue(ViewModelFactory.INSTANCE);
        // The untyped getSerializableExtra(String) is deprecated from API 33, so newer versions
        // use the helper and older ones use the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            this.balanceId = (String) IntentExtras.getBalanceId(intent);
        } else {
            Serializable balanceExtra = intent.getSerializableExtra("extra_balance_id");
            // The instanceof test turns a value of the wrong type into null instead of a
            // ClassCastException.
            this.balanceId = balanceExtra instanceof String ? (String) balanceExtra : null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            this.transactionId = (String) IntentExtras.getTransactionId(intent);
        } else {
            Serializable transactionExtra = intent.getSerializableExtra("extra_transaction_id");
            this.transactionId = transactionExtra instanceof String ? (String) transactionExtra : null;
        }
        this.transactionPosition = intent.getIntExtra("extra_transaction_position", 1);

        this.disposables2 = new ScreenHandler(13);
    }
}
