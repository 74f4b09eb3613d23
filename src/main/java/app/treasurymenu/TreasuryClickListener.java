package app.treasurymenu;

import android.view.View;

import com.norlerio.amb.treasury.TreasuryActivity;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;

/**
 * The treasury menu's entries: 0 goes back, 1 opens the forecast statements and any other index
 * the analysis report (the entry hidden for restricted users).
 */
public final class TreasuryClickListener implements View.OnClickListener {
    public final TreasuryActivity activity;
    public final int index;

    public TreasuryClickListener(TreasuryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.handleBack();
                return;
            case 1:
                this.activity.navigateTo(ForecastStatementsActivity.class);
                return;
            default:
                this.activity.navigateTo(AnalysisReportActivity.class);
                return;
        }
    }
}
