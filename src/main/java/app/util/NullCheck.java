package app.util;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the accounts of a treasury group for a forecast date (ForecastAccountsActivity), with the
 * extras TreasuryGroupsOrAccountsViewModel reads.
 */
public final class NullCheck {

    private NullCheck() {
    }

    public static void startForecastAccountsActivity(Context context, ForecastDate forecastDate, ForecastType forecastType, List treasuryAccounts, String groupId) {
        Intent intent = new Intent(context, ForecastAccountsActivity.class);
        intent.putExtra("extra_forecast_type", forecastType);
        intent.putExtra("extra_forecast_date", forecastDate);
        intent.putExtra("extra_group_id", groupId);
        // The list must be Serializable, as in SharedUtils.startTreasurySubGroupsActivity.
        intent.putExtra("extra_treasury_accounts", (Serializable) treasuryAccounts);
        context.startActivity(intent);
    }
}
