package pages;

import androidx.viewpager2.widget.ViewPager2;

import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactionsdetails.ForecastTransactionsDetailsActivity;

/**
 * Keeps the page the user turned to in the transaction details pagers, so a resume shows that page
 * again. kind 2 is the account transactions screen, any other kind the forecast transactions one.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object activity;

    public PageChangeCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                ((TransactionsDetailsActivity) this.activity).transactionsDetailsViewModel.transactionPosition = position;
                return;
            default:
                ((ForecastTransactionsDetailsActivity) this.activity).selectedPosition = position;
                return;
        }
    }
}
