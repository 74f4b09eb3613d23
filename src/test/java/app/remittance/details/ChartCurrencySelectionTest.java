/*
 * Checks how DetailClickListener toggles chart currencies in the selection list that is shared
 * with ChartCurrenciesAdapter. Clicking an unselected currency appends it unless three are already
 * selected, and clicking a selected one removes it. With four currencies clicked in order, the
 * fourth is refused; removing the second frees a slot, so the fourth is then appended at the end.
 */
package app.remittance.details;

import static org.junit.Assert.assertEquals;

import app.accounts.charts.ChartCurrenciesAdapter;

import com.google.gson.Gson;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartCurrencySelectionTest {

    @Test
    public void atMostThreeCurrenciesAreSelectedForTheChart() {
        List<ChartBalancesByCurrency> currencies = new ArrayList<>();
        for (String code : new String[] {"EUR", "USD", "CHF", "JPY"}) {
            currencies.add(new Gson().fromJson("{\"currency\":\"" + code + "\",\"nbAccounts\":1}", ChartBalancesByCurrency.class));
        }
        ArrayList<ChartBalancesByCurrency> selected = new ArrayList<>();
        ChartCurrenciesAdapter adapter = new ChartCurrenciesAdapter(RuntimeEnvironment.getApplication(), 0, currencies, selected);

        for (ChartBalancesByCurrency currency : currencies) {
            // Each listener is called with a null view; only the selection list passed to the
            // adapter changes.
            new DetailClickListener(adapter, 2, currency).onClick(null);
        }
        assertEquals(currencies.subList(0, 3), selected);

        new DetailClickListener(adapter, 2, currencies.get(1)).onClick(null);
        new DetailClickListener(adapter, 2, currencies.get(3)).onClick(null);
        assertEquals(Arrays.asList(currencies.get(0), currencies.get(2), currencies.get(3)), selected);
    }
}
