package listeners;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.treasury.analysisreport.financings.CreditLinesActivity;
import com.norlerio.amb.treasury.analysisreport.financings.FinancingsActivity;
import com.norlerio.amb.treasury.analysisreport.financings.LeasingLoansActivity;

/**
 * Action codes of the financings screen: 0 goes back; 1 and 2 open the leasing companies (real
 * estate, equipment); 3 and 4 the bank borrowing companies (amortizable, in fine); 5 the
 * intra-group borrowing companies; any other value the credit lines. The date and currency are
 * read from the activity at click time.
 */
public final class FinancingsClickListener implements View.OnClickListener {

    public final int action;
    public final FinancingsActivity activity;

    public FinancingsClickListener(FinancingsActivity activity, int action) {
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
                LeasingLoansActivity.launch(activity, activity.date, activity.currency, "CBAU", "IMMOBILIER");
                break;
            case 2:
                LeasingLoansActivity.launch(activity, activity.date, activity.currency, "CBAU", "MOBILIER");
                break;
            case 3:
                LeasingLoansActivity.launch(activity, activity.date, activity.currency, "EMPRUNTS_BANCAIRES", "AMORTISSABLE");
                break;
            case 4:
                LeasingLoansActivity.launch(activity, activity.date, activity.currency, "EMPRUNTS_BANCAIRES", "IN_FINE");
                break;
            case 5:
                // No type and subtype: the list shows the intra-group borrowing.
                LeasingLoansActivity.launch(activity, activity.date, activity.currency, null, null);
                break;
            default:
                final Intent intent = new Intent(activity, CreditLinesActivity.class);
                intent.putExtra("extra_date", activity.date);
                intent.putExtra("extra_currency", activity.currency);
                activity.startActivity(intent);
                break;
        }
    }
}
