/*
 * Holds the account id, an optional balance id and three lazily created LiveData holders that
 * StatementsActivity reads and observes, plus a ScreenHandler used as its paging helper.
 */
package com.norlerio.amb.accounts.transactions;

import app.common.ui.BaseViewModel;
import app.audit.ui.IntentExtras;
import app.statements.LiveDataSupplier;
import app.screen.ScreenHandler;

import kotlin.Lazy;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

import kotlin.LazyKt;

public final class StatementsViewModel extends BaseViewModel {
    public final Lazy balanceData;
    public final Lazy statementsData;
    public final Lazy pendingData;
    public final String accountId;
    public final String balanceId;
    public final ScreenHandler pagingHelper;

    public StatementsViewModel(final Intent intent) {
        // Each Lazy builds its LiveData only on the first getValue, which StatementsActivity calls
        // when it starts observing.
        this.balanceData = LazyKt.lazy(LiveDataSupplier.loadingLiveData);
        this.statementsData = LazyKt.lazy(LiveDataSupplier.balanceLiveData);
        this.pendingData = LazyKt.lazy(LiveDataSupplier.transactionLiveData);

        // Values of another type are treated as missing
        final Serializable accountIdExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getAccountId(intent)
                : intent.getSerializableExtra("extra_account_id");
        // A null accountId is kept here, but StatementsActivity throws at checkNotNull when it
        // loads. A null balanceId instead turns on its swipe refresh.
        this.accountId = accountIdExtra instanceof String ? (String) accountIdExtra : null;
        final Serializable balanceIdExtra = (Build.VERSION.SDK_INT >= 33)
                ? IntentExtras.getBalanceId(intent)
                : intent.getSerializableExtra("extra_balance_id");
        this.balanceId = balanceIdExtra instanceof String ? (String) balanceIdExtra : null;
        this.pagingHelper = new ScreenHandler(13);
    }
}
