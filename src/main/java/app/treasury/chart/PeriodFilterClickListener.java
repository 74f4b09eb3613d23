/*
 * Handles clicks on the period picker, a TreasuryChartFragment, with the action code chosen at
 * construction. Action 0 reads the adapter's selected ChartPeriod. When it is not the same object
 * as the view model's chart-data value, the code stores it there, saves it on the current user
 * through the DAO and calls updateSummary. It then calls the fragment's P(false, false). Any other
 * action only calls P(false, false).
 */
package app.treasury.chart;

import android.view.View;

import app.accounts.charts.ChartPeriodsAdapter;
import app.accounts.query.ChartPeriod;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

import container.AppContainer;

import runtime.Intrinsics;

public final class PeriodFilterClickListener implements View.OnClickListener {
    /**
     * 0 applies the selected period and any other value only calls P.
     */
    public final int action;
    public final TreasuryChartFragment fragment;

    public PeriodFilterClickListener(TreasuryChartFragment treasuryChartFragment, int action) {
        this.action = action;
        this.fragment = treasuryChartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TreasuryChartFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.e(fragment, "this$0");
                TreasuryChartViewModel treasuryChartViewModel = fragment.treasuryChartViewModel;
                if (treasuryChartViewModel == null) {
                    Intrinsics.k("treasuryChartViewModel");
                    throw null;
                }
                ChartPeriodsAdapter chartPeriodsAdapter = fragment.chartPeriodsAdapter;
                if (chartPeriodsAdapter == null) {
                    Intrinsics.k("chartPeriodsAdapter");
                    throw null;
                }
                ChartPeriod chartPeriod = (ChartPeriod) chartPeriodsAdapter.selectedItem;
                Intrinsics.e(chartPeriod, "selectedPeriod");
                Object currentPeriod = treasuryChartViewModel.getChartData().getValue();
                Intrinsics.b(currentPeriod);
                // Compared by reference, so picking the period already shown skips the view-model
                // update, the database write and the summary refresh.
                if (currentPeriod != chartPeriod) {
                    treasuryChartViewModel.getChartData().setValue(chartPeriod);
                    AppContainer appContainer = AppContainer.getInstance();
                    User user = appContainer.getUser();
                    // The period is written to the user record as well as to the view model, so
                    // the choice is kept in the database alongside the user and not only in the
                    // screen's state.
                    user.setTreasuryGraphicPeriod(chartPeriod);
                    appContainer.daoSession.getUserDao().update(user);
                    treasuryChartViewModel.updateSummary();
                }
                // Runs whether or not the period changed.
                fragment.P(false, false);
                return;
            default:
                Intrinsics.e(fragment, "this$0");
                fragment.P(false, false);
                return;
        }
    }
}
