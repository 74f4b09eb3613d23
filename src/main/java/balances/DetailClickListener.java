package balances;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesDetailsActivity;

/**
 * Action 0 goes back, and every other code brings the list back to its first item, as in the
 * other analysis report lists (DepositsLoansClickListener).
 */
public final class DetailClickListener implements View.OnClickListener {

    public final int action;
    public final AccountsBalancesDetailsActivity activity;

    public DetailClickListener(AccountsBalancesDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBack();
                break;
            default:
                ((RecyclerView) activity.binding.startEntry).smoothScrollToPosition(0);
                break;
        }
    }
}
