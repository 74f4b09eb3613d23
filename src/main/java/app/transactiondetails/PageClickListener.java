/*
 * Click listener for the previous and next buttons of one transaction page. It asks the hosting
 * details activity to show the page one before or one after the owning fragment's position.
 */
package app.transactiondetails;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.norlerio.amb.treasury.forecast_statements.transactionsdetails.ForecastTransactionsDetailsActivity;

public final class PageClickListener implements View.OnClickListener {
    // 0 moves to the previous page, any other value to the next one
    public final int action;
    /**
     * The page whose position decides the target page and whose J result is cast to the details
     * activity.
     */
    public final TransactionPageFragment owner;

    public PageClickListener(TransactionPageFragment transactionPageFragment, int action) {
        this.action = action;
        this.owner = transactionPageFragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionPageFragment transactionPageFragment = this.owner;
        switch (this.action) {
            // The fragment makes this button invisible on page 0, so in normal use the target
            // index stays at 0 or above.
            case 0:
                Intrinsics.checkNotNullParameter(transactionPageFragment, "this$0");
                ((ForecastTransactionsDetailsActivity) transactionPageFragment.J()).setCurrentPage(transactionPageFragment.position - 1);
                return;
            // The next button is made invisible when position equals count - 1, so the target
            // stays below the page count.
            default:
                Intrinsics.checkNotNullParameter(transactionPageFragment, "this$0");
                ((ForecastTransactionsDetailsActivity) transactionPageFragment.J()).setCurrentPage(transactionPageFragment.position + 1);
                return;
        }
    }
}
