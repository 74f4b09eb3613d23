package app.chart;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

/**
 * Opens the forecast chart of a treasury group or of one treasury account (TreasuryChartActivity),
 * with the extras TreasuryChartViewModel reads.
 */
public final class ChartNavigator {

    private ChartNavigator() {
    }

    /**
     * mask is the Kotlin default-arguments mask the callers pass; the values it covers arrive as
     * null.
     */
    public static void openChart(Context context, ForecastType forecastType, TreasuryGroup treasuryGroup, TreasuryAccount treasuryAccount, String groupId, int mask) {
        Intent intent = new Intent(context, TreasuryChartActivity.class);
        intent.putExtra("extra_forecast_type", forecastType);
        intent.putExtra("extra_treasury_group", treasuryGroup);
        intent.putExtra("extra_treasury_account", treasuryAccount);
        intent.putExtra("extra_group_id", groupId);
        context.startActivity(intent);
    }
}
