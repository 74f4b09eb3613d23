package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.transactions.StatementsActivity;

/**
 * Opens the statements of an account (StatementsActivity), with the extras StatementsViewModel
 * reads. balanceId may be null.
 */
public final class BalanceNavigator {

    private BalanceNavigator() {
    }

    public static void openStatements(Context context, String accountId, String balanceId) {
        Intent intent = new Intent(context, StatementsActivity.class);
        intent.putExtra("extra_account_id", accountId);
        intent.putExtra("extra_balance_id", balanceId);
        context.startActivity(intent);
    }
}
