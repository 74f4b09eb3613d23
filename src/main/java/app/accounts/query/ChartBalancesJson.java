/*
 * Converts lists of chart balances by currency to and from JSON with Gson.
 */
package app.accounts.query;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChartBalancesJson {
    public static String toJson(List chartBalances) {
        return new Gson().toJson(chartBalances);
    }

    /**
     * A null input gives an empty immutable list rather than null.
     */
    public static List parseChartBalances(String json) {
        if (json == null) {
            return Collections.emptyList();
        }
        Object parsed = new Gson().fromJson(json, ChartBalancesByCurrency[].class);
        ChartBalancesByCurrency[] chartBalancesByCurrencyArr = (ChartBalancesByCurrency[]) parsed;
        // The result is a fixed-size list backed by a copy of the parsed array, so elements can be
        // replaced but not added or removed.
        return Arrays.asList(Arrays.copyOf(chartBalancesByCurrencyArr, chartBalancesByCurrencyArr.length));
    }
}
