/*
 * Checks AppUtils.buildChartData, which turns per-currency balance series into line chart data.
 * The ChartPeriod picks which series of each currency is drawn, the boolean flag chooses
 * operations over values, and colors are handed to currencies in list order. Each test sets the
 * time zone to UTC so period timestamps become the same day labels everywhere, and the old zone is
 * restored afterwards.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.accounts.query.ChartPeriod;
import app.charts.ChartResult;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.norlerio.amb.R;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ChartDataTest {

    private TimeZone timeZone;

    @Before
    public void setUp() {
        timeZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(timeZone);
    }

    /**
     * valeur holds the balance points and operation holds the operation points; the flag passed to
     * buildChartData selects between them.
     */
    private static String series(String values, String operations) {
        return "{\"valeur\":[" + values + "],\"operation\":[" + operations + "]}";
    }

    /**
     * Only the D and Q series carry data; the W and M series are empty.
     */
    private static ChartBalancesByCurrency currency(String code, String days, String quarters) {
        String empty = series("", "");
        return new Gson().fromJson("{\"currency\":\"" + code + "\",\"nbAccounts\":1,\"D\":" + days + ",\"W\":" + empty
                + ",\"M\":" + empty + ",\"Q\":" + quarters + "}", ChartBalancesByCurrency.class);
    }

    private static List<Float> values(ILineDataSet line) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < line.getEntryCount(); i++) {
            values.add(line.getEntryForIndex(i).getY());
        }
        return values;
    }

    @Test
    public void thePeriodPicksEachCurrencysLineAndTheFirstOneNamesThePoints() {
        List<ChartBalancesByCurrency> balances = Arrays.asList(
                currency("EUR",
                        series("{\"period\":\"86400\",\"value\":1.5},{\"period\":\"172800\",\"value\":2.5}",
                                "{\"period\":\"86400\",\"value\":-1}"),
                        series("{\"period\":\"1\",\"value\":10},{\"period\":\"2\",\"value\":20}", "")),
                currency("USD",
                        series("{\"period\":\"259200\",\"value\":7},{\"period\":\"345600\",\"value\":8}", ""),
                        series("{\"period\":\"3\",\"value\":30}", "")));
        List<Integer> colors = Arrays.asList(11, 22, 33);

        ChartResult days = AppUtils.buildChartData(ChartPeriod.DAYS, balances, false, colors);
        // The x labels come from the first currency's periods only; USD's own periods add no
        // labels.
        assertEquals(Arrays.asList("02/01", "03/01"), days.labels);
        assertEquals(2, days.lineData.getDataSets().size());
        assertEquals(Arrays.asList(1.5f, 2.5f), values(days.lineData.getDataSets().get(0)));
        assertEquals(Arrays.asList(7f, 8f), values(days.lineData.getDataSets().get(1)));
        // USD, second in the list, takes the second color, and labelsByColor maps each color in
        // use back to its currency.
        assertEquals(22, days.lineData.getDataSets().get(1).getColor());
        assertEquals("EUR", days.labelsByColor.get(11));
        assertEquals("USD", days.labelsByColor.get(22));

        ChartResult operations = AppUtils.buildChartData(ChartPeriod.DAYS, balances, true, colors);
        // With the flag true, the EUR line shows its single operation point instead of its two
        // balances.
        assertEquals(Arrays.asList(-1f), values(operations.lineData.getDataSets().get(0)));

        Context context = RuntimeEnvironment.getApplication();
        ChartResult quarters = AppUtils.buildChartData(ChartPeriod.QUARTERS, balances, false, colors);
        // Quarter periods are not timestamps: "1" and "2" are put into the quarter_title string
        // unchanged.
        assertEquals(Arrays.asList(context.getString(R.string.quarter_title, "1"), context.getString(R.string.quarter_title, "2")),
                quarters.labels);
        assertEquals(Arrays.asList(10f, 20f), values(quarters.lineData.getDataSets().get(0)));
        // Lines may differ in length: USD has one quarter point while EUR has two.
        assertEquals(Arrays.asList(30f), values(quarters.lineData.getDataSets().get(1)));
    }
}
