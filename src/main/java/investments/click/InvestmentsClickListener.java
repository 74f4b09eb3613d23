/*
 * Turns clicks in an InvestmentsActivity into navigation, using an action code fixed at
 * construction. Action 0 goes back, 1 opens DepositsLoansActivity for deposits, 2 opens
 * MutualFundsActivity, and any other value opens DepositsLoansActivity for loans. Each branch
 * reads the activity's date and currency when the click happens, so the current values are sent,
 * and it starts the new screen from the activity itself.
 */
package investments.click;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.treasury.analysisreport.investments.DepositsLoansActivity;
import com.norlerio.amb.treasury.analysisreport.investments.InvestmentsActivity;
import com.norlerio.amb.treasury.analysisreport.investments.MutualFundsActivity;

public final class InvestmentsClickListener implements View.OnClickListener {

    public final int action;
    public final InvestmentsActivity activity;

    public InvestmentsClickListener(InvestmentsActivity activity, int action) {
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
                long date1 = activity.investmentsDate;
                String currency1 = activity.investmentsCurrency;

                final Intent intent1 = new Intent(activity, DepositsLoansActivity.class);
                intent1.putExtra("extra_date", date1);
                intent1.putExtra("extra_currency", currency1);
                // Case 1 and the default open the same target screen; only this type string,
                // DEPOSITS here and LOANS below, tells them apart.
                intent1.putExtra("extra_investments_type", "DEPOSITS");

                activity.startActivity(intent1);
                break;
            case 2:
                long date2 = activity.investmentsDate;
                String currency2 = activity.investmentsCurrency;

                final Intent intent2 = new Intent(activity, MutualFundsActivity.class);
                // No type extra is sent here. Extras are keyed by name, so putting them in a
                // different order than the other branches has no effect.
                intent2.putExtra("extra_currency", currency2);
                intent2.putExtra("extra_date", date2);

                activity.startActivity(intent2);
                break;
            // Catches 3 and every other value not matched above.
            default:
                long date3 = activity.investmentsDate;
                String currency3 = activity.investmentsCurrency;

                final Intent intent3 = new Intent(activity, DepositsLoansActivity.class);
                intent3.putExtra("extra_date", date3);
                intent3.putExtra("extra_currency", currency3);
                intent3.putExtra("extra_investments_type", "LOANS");

                activity.startActivity(intent3);
                break;
        }
    }
}
