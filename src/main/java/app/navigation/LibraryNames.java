package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the search over a treasury group's sub-groups or over its accounts
 * (SearchTreasuryActivity). SearchTreasuryViewModel picks its mode from which of the two list
 * extras is present, so only the list given is put.
 */
public final class LibraryNames {

    private LibraryNames() {
    }

    /**
     * mask is the Kotlin default-arguments mask the callers pass; the values it covers arrive as
     * null.
     */
    public static void openSearch(Context context, ForecastType forecastType, List treasuryGroups, List treasuryAccounts, String groupId, int mask) {
        Intent intent = new Intent(context, SearchTreasuryActivity.class);
        intent.putExtra("extra_forecast_type", forecastType);
        if (treasuryGroups != null) {
            intent.putExtra("extra_treasury_groups", (Serializable) treasuryGroups);
        }
        if (treasuryAccounts != null) {
            intent.putExtra("extra_treasury_accounts", (Serializable) treasuryAccounts);
            intent.putExtra("extra_group_id", groupId);
        }
        context.startActivity(intent);
    }
}
