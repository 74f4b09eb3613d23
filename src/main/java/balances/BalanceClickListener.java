package balances;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesActivity;
import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesDetailsActivity;

/**
 * Action codes of the accounts balances screen: 0 goes back; 1 to 4 open the companies behind a
 * line: 1 bank debit, 2 intercompany debit, 3 bank credit and any other value intercompany credit.
 * The date and currency are read from the activity at click time.
 */
public final class BalanceClickListener implements View.OnClickListener {

    public final int action;
    public final AccountsBalancesActivity activity;

    public BalanceClickListener(AccountsBalancesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.handleBack();
                break;
            case 1:
                openDetails("DEBIT", "BANK");
                break;
            case 2:
                openDetails("DEBIT", "INTERCOMPANY");
                break;
            case 3:
                openDetails("CREDIT", "BANK");
                break;
            default:
                openDetails("CREDIT", "INTERCOMPANY");
                break;
        }
    }

    // The extra names are those AccountsBalancesDetailsActivity reads.
    private void openDetails(String balanceType, String accountType) {
        final Intent intent = new Intent(activity, AccountsBalancesDetailsActivity.class);
        intent.putExtra("extra_date", activity.date);
        intent.putExtra("extra_currency", activity.currency);
        intent.putExtra("balance_type", balanceType);
        intent.putExtra("account_type", accountType);
        activity.startActivity(intent);
    }
}
