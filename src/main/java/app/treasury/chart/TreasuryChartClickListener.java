/*
 * Dispatches the treasury chart screen's clicks to the activity by an action code fixed at
 * construction. Code 0 calls handleBack and 1 shows a new TreasuryChartFragment tagged
 * treasury_charts_period. Codes 2 and 3 switch the view model's value-date flag off and on. Code 4
 * opens the search screen for the current treasury group. Any other code shows a new
 * TreasuryChartCurrenciesDialog tagged treasury_charts_currencies. Codes 2 to 4 need the
 * activity's view model to be set, or the click ends in an exception.
 */
package app.treasury.chart;

import android.view.View;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;

import h0.G_2;

import app.navigation.LibraryNames;

import runtime.Intrinsics;

import java.util.Collection;

public final class TreasuryChartClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch, and every value above 4 lands in the currency-dialog default.
     */
    public final int action;
    public final TreasuryChartActivity activity;

    public TreasuryChartClickListener(TreasuryChartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TreasuryChartActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initialState = TreasuryChartActivity.INIT_MARKER;
                Intrinsics.e(activity, "this$0");
                activity.handleBack();
                break;
            }
            case 1: {
                int initialState = TreasuryChartActivity.INIT_MARKER;
                Intrinsics.e(activity, "this$0");
                // A new fragment is built on each click and handed to T with the fragment manager
                // returned by m().
                TreasuryChartFragment treasuryChartFragment = new TreasuryChartFragment();
                G_2 supportFragmentManager = activity.m();
                Intrinsics.d(supportFragmentManager, "supportFragmentManager");
                treasuryChartFragment.T(supportFragmentManager, "treasury_charts_period");
                break;
            }
            case 2: {
                int initialState = TreasuryChartActivity.INIT_MARKER;
                Intrinsics.e(activity, "this$0");
                TreasuryChartViewModel treasuryChartViewModel = activity.treasuryChartViewModel;
                if (treasuryChartViewModel == null) {
                    Intrinsics.k("treasuryChartViewModel");
                    throw null;
                }
                Boolean valueDateEnabled = (Boolean) treasuryChartViewModel.getValueDateEnabled().getValue();
                Intrinsics.b(valueDateEnabled);
                // The flag is written and the summary recalculated only on a real change, so
                // tapping the option already in force has no effect; case 3 mirrors this for
                // turning the flag on.
                if (valueDateEnabled.booleanValue()) {
                    treasuryChartViewModel.getValueDateEnabled().setValue(Boolean.FALSE);
                    treasuryChartViewModel.updateSummary();
                    break;
                }
                break;
            }
            case 3: {
                int initialState = TreasuryChartActivity.INIT_MARKER;
                Intrinsics.e(activity, "this$0");
                TreasuryChartViewModel treasuryChartViewModel2 = activity.treasuryChartViewModel;
                if (treasuryChartViewModel2 == null) {
                    Intrinsics.k("treasuryChartViewModel");
                    throw null;
                }
                Boolean valueDateEnabled = (Boolean) treasuryChartViewModel2.getValueDateEnabled().getValue();
                Intrinsics.b(valueDateEnabled);
                if (!valueDateEnabled.booleanValue()) {
                    treasuryChartViewModel2.getValueDateEnabled().setValue(Boolean.TRUE);
                    treasuryChartViewModel2.updateSummary();
                    break;
                }
                break;
            }
            case 4: {
                int initialState = TreasuryChartActivity.INIT_MARKER;
                Intrinsics.e(activity, "this$0");
                TreasuryChartViewModel treasuryChartViewModel3 = activity.treasuryChartViewModel;
                if (treasuryChartViewModel3 == null) {
                    Intrinsics.k("treasuryChartViewModel");
                    throw null;
                }
                TreasuryGroup treasuryGroup = treasuryChartViewModel3.treasuryGroup;
                // A null group leaves nothing to search, so the click has no effect.
                if (treasuryGroup != null) {
                    if (treasuryGroup.getGroups() != null) {
                        Collection<TreasuryGroup> groups = treasuryGroup.getGroups();
                        Intrinsics.d(groups, "treasuryGroup.groups");
                        // Sub-groups take precedence: when the group has any, only they are
                        // passed, with null accounts, a null group id and trailing argument 24.
                        if (!groups.isEmpty()) {
                            ForecastType forecastType = (ForecastType) treasuryChartViewModel3.getForecastType().getValue();
                            Intrinsics.b(forecastType);
                            LibraryNames.openSearch(activity, forecastType, treasuryGroup.getGroups(), null, null, 24);
                        } else if (treasuryGroup.getAccounts() != null) {
                            Collection accounts = treasuryGroup.getAccounts();
                            Intrinsics.d(accounts, "treasuryGroup.accounts");
                            // A null or empty accounts collection leaves the click with no effect.
                            if (!accounts.isEmpty()) {
                                ForecastType forecastType = (ForecastType) treasuryChartViewModel3.getForecastType().getValue();
                                Intrinsics.b(forecastType);
                                LibraryNames.openSearch(activity, forecastType, null, treasuryGroup.getAccounts(), treasuryChartViewModel3.groupId, 4);
                            }
                        }
                    } else if (treasuryGroup.getAccounts() != null) {
                        Collection accounts2 = treasuryGroup.getAccounts();
                        Intrinsics.d(accounts2, "treasuryGroup.accounts");
                        if (!accounts2.isEmpty()) {
                            ForecastType forecastType = (ForecastType) treasuryChartViewModel3.getForecastType().getValue();
                            Intrinsics.b(forecastType);
                            LibraryNames.openSearch(activity, forecastType, null, treasuryGroup.getAccounts(), treasuryChartViewModel3.groupId, 4);
                        }
                    }
                }
                break;
            }
            // Reached for code 5, which TreasuryChartObserver attaches to the currencies row, and
            // for any other code outside 0 to 4.
            default: {
                Intrinsics.e(activity, "this$0");
                int initialState = TreasuryChartActivity.INIT_MARKER;
                TreasuryChartCurrenciesDialog treasuryChartCurrenciesDialog = new TreasuryChartCurrenciesDialog();
                G_2 supportFragmentManager2 = activity.m();
                Intrinsics.d(supportFragmentManager2, "supportFragmentManager");
                treasuryChartCurrenciesDialog.T(supportFragmentManager2, "treasury_charts_currencies");
                break;
            }
        }
    }
}
