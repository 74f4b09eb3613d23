/*
 * Click handler for a DateCurrencyReport row that opens one of four detail screens, chosen by
 * kind. 0 opens account balances, 1 financings and 2 investments; any other value, such as 5,
 * opens net situation. Each branch passes the report's date and currency as the extras
 * "extra_date" and "extra_currency", then starts the screen from the adapter's owner.
 */
package altevik;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlerio.amb.database.entities.treasury.DateCurrencyReport;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;
import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesActivity;
import com.norlerio.amb.treasury.analysisreport.financings.FinancingsActivity;
import com.norlerio.amb.treasury.analysisreport.investments.InvestmentsActivity;
import com.norlerio.amb.treasury.analysisreport.netsituation.NetSituationActivity;

import Q2.MultiTypeAdapter;

public final class ReportDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter owner;
    public final DateCurrencyReport report;

    public ReportDetailClickListener(MultiTypeAdapter adapter, DateCurrencyReport report, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.report = report;
    }

    @Override
    public final void onClick(View v) {
        DateCurrencyReport report = this.report;
        MultiTypeAdapter adapter = this.owner;
        int kind = this.kind;
        switch (kind) {
            // Each branch reads the date and currency from this listener's report, so they
            // describe the row the listener was built for.
            case 0: {
                long date = report.getDate();
                String currency = report.getCurrency();
                // The owner must be an AnalysisReportActivity, or this cast throws
                // ClassCastException before any screen starts.
                Context baseActivity = (AnalysisReportActivity) adapter.owner;
                Intent intent = new Intent(baseActivity, AccountsBalancesActivity.class);
                // The date goes in as a long extra, so the receiving screen must read it as a
                // long.
                intent.putExtra("extra_date", date);
                intent.putExtra("extra_currency", currency);
                baseActivity.startActivity(intent);
                return;
            }
            case 1: {
                long date2 = report.getDate();
                String currency2 = report.getCurrency();
                Context baseActivity2 = (AnalysisReportActivity) adapter.owner;
                Intent intent = new Intent(baseActivity2, FinancingsActivity.class);
                intent.putExtra("extra_date", date2);
                intent.putExtra("extra_currency", currency2);
                baseActivity2.startActivity(intent);
                return;
            }
            case 2: {
                long date3 = report.getDate();
                String currency3 = report.getCurrency();
                int investmentsFlags = InvestmentsActivity.NO_FLAGS;
                Context baseActivity3 = (AnalysisReportActivity) adapter.owner;
                Intent intent = new Intent(baseActivity3, InvestmentsActivity.class);
                intent.putExtra("extra_date", date3);
                intent.putExtra("extra_currency", currency3);
                baseActivity3.startActivity(intent);
                return;
            }
            // Every kind other than 0, 1 and 2 ends here.
            default: {
                long date4 = report.getDate();
                String currency4 = report.getCurrency();
                Context baseActivity4 = (AnalysisReportActivity) adapter.owner;
                Intent intent = new Intent(baseActivity4, NetSituationActivity.class);
                intent.putExtra("extra_date", date4);
                intent.putExtra("extra_currency", currency4);
                baseActivity4.startActivity(intent);
                return;
            }
        }
    }
}
