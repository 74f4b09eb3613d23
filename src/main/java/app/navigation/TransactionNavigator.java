package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;

/**
 * Opens the transactions of a balance at a page (TransactionsDetailsActivity), with the extras
 * TransactionsDetailsViewModel reads. transactionId may be null.
 */
public final class TransactionNavigator {

    private TransactionNavigator() {
    }

    /**
     * mask is the Kotlin default-arguments mask the callers pass; the values it covers arrive as
     * 0 or null.
     */
    public static void openTransactionDetails(Context context, String balanceId, int position, String transactionId, int mask) {
        Intent intent = new Intent(context, TransactionsDetailsActivity.class);
        intent.putExtra("extra_balance_id", balanceId);
        intent.putExtra("extra_transaction_id", transactionId);
        intent.putExtra("extra_transaction_position", position);
        context.startActivity(intent);
    }
}
