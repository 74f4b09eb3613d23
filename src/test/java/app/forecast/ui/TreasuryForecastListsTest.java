/*
 * Runs the two callables behind the treasury forecast lists against Robolectric storage and data
 * built from JSON. For the companies type, TreasuryGroupsCallable reads the stored groups of that
 * type, sorts them by name and puts first a row with no id that holds the per-currency sums.
 * TreasuryAccountsCallable sorts accounts by description and, when value dates are off, leaves the
 * display value null. Amounts are checked through getDisplayOperation and getDisplayValue as
 * strings with two decimals and the currency code.
 */
package app.forecast.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.api.ApiConfig;
import app.remittance.tasks.ForecastUtils;
import app.repository.TreasuryRepository;
import app.session3.BiometricPrefs;

import com.google.gson.Gson;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TreasuryForecastListsTest {

    private final Gson gson = new Gson();
    private Locale locale;

    @Before
    public void setUp() {
        // Saves the default locale and forces US, so amounts format with a dot, as in 13.00.
        // tearDown restores the saved locale for later tests.
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        // Stores a local other_url and resets ApiConfig before TreasuryRepository is first used.
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "127.0.0.1:1");
        ApiConfig.reset();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * A day's values with timestamp 0 and the given comma-joined currency objects.
     */
    private static String day(String currencies) {
        return "{\"timestamp\":0,\"currencies\":[" + currencies + "]}";
    }

    private static String amount(String currency, double operation, double value) {
        return "{\"currency\":\"" + currency + "\",\"operation\":" + operation + ",\"valeur\":" + value + "}";
    }

    /**
     * In the stored group JSON, j0 holds today's values and j1 tomorrow's, and the name also
     * serves as the group id.
     */
    private TreasuryGroup group(String type, String name, String today, String tomorrow) {
        return gson.fromJson("{\"groupType\":\"" + type + "\",\"groupId\":\"" + name + "\",\"groupName\":\"" + name
                + "\",\"values\":{\"j0\":" + day(today) + ",\"j1\":" + day(tomorrow) + "}}", TreasuryGroup.class);
    }

    /**
     * Each currency becomes "code operation value", for example "EUR 13.00 EUR 15.00 EUR".
     */
    private static List<String> currencies(TreasuryGroupDetails details) {
        List<String> currencies = new ArrayList<>();
        for (GroupCurrencyValues values : details.getGroupCurrenciesValues()) {
            currencies.add(values.getCurrency() + " " + values.getDisplayOperation() + " " + values.getDisplayValue());
        }
        return currencies;
    }

    @Test
    public void storedGroupsComeByNameUnderTheirSumPerCurrency() throws Exception {
        DaoSession session = TreasuryRepository.getInstance().manager.session;
        // The repository session is shared, so rows from other tests are cleared first.
        session.getTreasuryGroupDao().deleteAll();
        // Beta and Alpha are type 1. Other is type 3, so it must stay out of the companies list,
        // and its 100s never reach the sums.
        session.getTreasuryGroupDao().insertInTx(
                group("1", "Beta", amount("USD", 5, 6) + "," + amount("EUR", 10, 11), amount("EUR", 1, 1)),
                group("1", "Alpha", amount("EUR", 3, 4), amount("EUR", 2, 2) + "," + amount("CHF", 7, 7)),
                group("3", "Other", amount("EUR", 100, 100), amount("EUR", 100, 100)));
        ForecastUtils utils = new ForecastUtils(1);

        List<TreasuryGroup> companies = (List<TreasuryGroup>) new TreasuryGroupsCallable(CompaniesForecastType.INSTANCE, utils).call();

        assertEquals(3, companies.size());
        assertNull(companies.get(0).getGroupId());
        assertEquals("Alpha", companies.get(1).getGroupName());
        assertEquals("Beta", companies.get(2).getGroupName());
        // The sum row's today adds Beta's EUR 10/11 to Alpha's EUR 3/4, giving 13/15. It keeps
        // Beta's USD 5/6 and lists the currencies alphabetically.
        assertEquals(Arrays.asList("EUR 13.00 EUR 15.00 EUR", "USD 5.00 USD 6.00 USD"),
                currencies(companies.get(0).getValues().getTodayValues()));
        // Tomorrow adds Beta's EUR 1 to Alpha's EUR 2, giving 3, beside Alpha's CHF 7.
        assertEquals(Arrays.asList("CHF 7.00 CHF 7.00 CHF", "EUR 3.00 EUR 3.00 EUR"),
                currencies(companies.get(0).getValues().getTomorrowValues()));
        // Each group keeps its own values in alphabetical currency order, so Beta lists EUR before
        // USD although its JSON had USD first.
        assertEquals(Arrays.asList("EUR 10.00 EUR 11.00 EUR", "USD 5.00 USD 6.00 USD"),
                currencies(companies.get(2).getValues().getTodayValues()));
        assertEquals(Arrays.asList("CHF 7.00 CHF 7.00 CHF", "EUR 2.00 EUR 2.00 EUR"),
                currencies(companies.get(1).getValues().getTomorrowValues()));

        // Asked for the groups type, the callable returns just the one type 4 group with no sum
        // row, leaving out the type 1 and 3 groups.
        session.getTreasuryGroupDao().insertInTx(group("4", "Group", amount("EUR", 1, 1), amount("EUR", 1, 1)));
        List<TreasuryGroup> groups = (List<TreasuryGroup>) new TreasuryGroupsCallable(GroupsForecastType.INSTANCE, utils).call();
        assertEquals(1, groups.size());
        assertEquals("Group", groups.get(0).getGroupName());
    }

    @Test
    public void accountsComeByShownNameAndShowValuesOnlyWhenValueDatesAreShown() throws Exception {
        // With display_value_date false in the treasury preferences, getDisplayValue is null while
        // the operation is still formatted.
        RuntimeEnvironment.getApplication().getSharedPreferences("storage_treasury_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("display_value_date", false).commit();
        // Both accounts share these values. j0 lists USD before EUR and j1 lists JPY before CHF,
        // so the output shows each day's currencies sorted.
        String values = "{\"j0\":" + day(amount("USD", 1, 2) + "," + amount("EUR", 3, 4))
                + ",\"j1\":" + day(amount("JPY", 5, 6) + "," + amount("CHF", 7, 8)) + "}";
        ArrayList<TreasuryAccount> accounts = new ArrayList<>();
        for (String description : new String[] {"Savings", "Current"}) {
            accounts.add(gson.fromJson("{\"description\":\"" + description + "\",\"accountNo\":\"1\",\"currency\":\"EUR\",\"values\":"
                    + values + "}", TreasuryAccount.class));
        }

        // Accounts are sorted by description, so Current comes before Savings.
        List<TreasuryAccount> sorted = (List<TreasuryAccount>) new TreasuryAccountsCallable(new ForecastUtils(1), accounts, 1).call();

        assertEquals("Current", sorted.get(0).getDescription());
        assertEquals("Savings", sorted.get(1).getDescription());
        assertEquals(Arrays.asList("EUR 3.00 EUR null", "USD 1.00 USD null"),
                currencies(sorted.get(0).getValues().getTodayValues()));
        assertEquals(Arrays.asList("CHF 7.00 CHF null", "JPY 5.00 JPY null"),
                currencies(sorted.get(1).getValues().getTomorrowValues()));
    }
}
