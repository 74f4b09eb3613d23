/*
 * Two callbacks for ForecastAccountsActivity, chosen by kind. Kind 0 takes the account a row
 * selected and opens its chart through ChartNavigator.openChart, passing the view model's
 * forecastType and groupId. Any other kind receives a new account list, assigns it to the
 * activity's treasuryAccountsAdapter and redraws the whole list.
 */
package app.treasury.forecast;

import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;

import java.util.List;

import app.chart.ChartNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TreasuryAccountsHandler extends Lambda implements Function1 {
    public final int kind;
    public final ForecastAccountsActivity activity;

    public TreasuryAccountsHandler(ForecastAccountsActivity forecastAccountsActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = forecastAccountsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            {
                TreasuryAccount treasuryAccount = (TreasuryAccount) obj;
                Intrinsics.checkNotNullParameter(treasuryAccount, "treasuryAccount");
                int initialState = TreasuryChartActivity.INIT_MARKER;
                ForecastAccountsActivity forecastAccountsActivity = this.activity;
                // forecastType and groupId are read from the view model at click time, so the
                // chart opens with the current screen values.
                ChartNavigator.openChart(forecastAccountsActivity, forecastAccountsActivity.getViewModel().forecastType, null, treasuryAccount, forecastAccountsActivity.getViewModel().groupId, 4);
                return Unit.INSTANCE;
            }
            default:
            {
                List<TreasuryAccount> treasuryAccounts = (List) obj;
                ForecastAccountsActivity forecastAccountsActivity2 = this.activity;
                TreasuryAccountsAdapter treasuryAccountsAdapter = forecastAccountsActivity2.treasuryAccountsAdapter;
                // The adapter must exist before the first list arrives; otherwise
                // UninitializedPropertyAccessException is thrown and the list is dropped.
                if (treasuryAccountsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("treasuryAccountsAdapter");
                    throw null;
                }
                // A null list throws here, before the adapter changes, so this path never sets
                // accounts to null.
                Intrinsics.checkNotNullExpressionValue(treasuryAccounts, "treasuryAccounts");
                treasuryAccountsAdapter.accounts = treasuryAccounts;
                // Every visible row is rebound, since the new list may differ in size and order
                // and no diff is computed.
                treasuryAccountsAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
