package app.accounts.query;

import E5.k_2;
import E5.s_2;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public final class ChartBalancesJson {
    public static String toJson(List chartBalances) {
        return new Gson().toJson(chartBalances);
    }

    /**
     * Reverse of toJson. A null string returns early and never reaches Gson.
     */
    public static List parseChartBalances(String json) {
        if (json == null) {
            return s_2.e;
        }
        // The JSON is read as an array of ChartBalancesByCurrency, matching the list that toJson
        // writes.
        Object parsed = new Gson().b(ChartBalancesByCurrency[].class, json);
        ChartBalancesByCurrency[] chartBalancesByCurrencyArr = (ChartBalancesByCurrency[]) parsed;
        return k_2.z(Arrays.copyOf(chartBalancesByCurrencyArr, chartBalancesByCurrencyArr.length));
    }
}
