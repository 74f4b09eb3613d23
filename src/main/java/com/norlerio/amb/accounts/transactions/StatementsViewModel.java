package com.norlerio.amb.accounts.transactions;

import app.common.ui.BaseViewModel;
import app.audit.ui.IntentExtras;
import app.statements.LiveDataSupplier;
import app.screen.ScreenHandler;

import D5.f_2;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import q6.d_2;

/**
 * Reads the account and balance ids once, from the intent that started the screen; both fields are
 * final.
 */
public final class StatementsViewModel extends BaseViewModel {
    public final f_2 balanceData;
    public final f_2 statementsData;
    public final f_2 pendingData;
    public final String accountId;
    public final String balanceId;
    public final ScreenHandler pagingHelper;

    public StatementsViewModel(final Intent intent) {
        this.balanceData = d_2.q(LiveDataSupplier.loadingLiveData);
        this.statementsData = d_2.q(LiveDataSupplier.balanceLiveData);
        this.pendingData = d_2.q(LiveDataSupplier.transactionLiveData);

        // Values of another type are treated as missing
        final Serializable accountIdExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getAccountId(intent)
                : intent.getSerializableExtra("extra_account_id");
        // accountId may be null, yet every load in StatementsActivity is built from it.
        this.accountId = accountIdExtra instanceof String ? (String) accountIdExtra : null;
        final Serializable balanceIdExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getBalanceId(intent)
                : intent.getSerializableExtra("extra_balance_id");
        // A null balanceId makes StatementsActivity enable pull-to-refresh; any String value
        // disables it.
        this.balanceId = balanceIdExtra instanceof String ? (String) balanceIdExtra : null;
        this.pagingHelper = new ScreenHandler(13);
    }
}
