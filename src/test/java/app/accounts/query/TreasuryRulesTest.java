/*
 * Checks two treasury rules. Group types survive a round trip through their stored string value,
 * and an unrecognised value is read back as companies. A list of per-currency amounts sorted with
 * SortComparator comes out in alphabetical order of currency code.
 */
package app.accounts.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.remittance.SortComparator;

import com.google.gson.Gson;
import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreasuryRulesTest {

    @Test
    public void storedGroupTypesReadBackAsThemselvesAndUnknownOnesAsCompanies() {
        for (GroupType type : new GroupType[] {CompaniesGroupType.COMPANIES, CurrenciesGroupType.CURRENCIES,
                CountriesGroupType.COUNTRIES, AllGroupsType.ALL_GROUPS}) {
            assertSame(type, GroupTypeResolver.groupTypeFromValue(type.getValue()));
        }
        // An unknown string falls back to the companies type rather than giving null or throwing.
        assertSame(CompaniesGroupType.COMPANIES, GroupTypeResolver.groupTypeFromValue("unknown"));
    }

    @Test
    public void treasuryAmountsAreListedByCurrency() {
        Gson gson = new Gson();
        List<GroupCurrencyValues> values = new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"currency\":\"USD\",\"valeur\":1}", GroupCurrencyValues.class),
                gson.fromJson("{\"currency\":\"CHF\",\"valeur\":2}", GroupCurrencyValues.class),
                gson.fromJson("{\"currency\":\"EUR\",\"valeur\":3}", GroupCurrencyValues.class)));

        // The values 1, 2, 3 belong to USD, CHF, EUR, so ordering by value would keep that order.
        // Only ordering by currency code gives CHF, EUR, USD.
        values.sort(new SortComparator(20));

        assertEquals("CHF", values.get(0).getCurrency());
        assertEquals("EUR", values.get(1).getCurrency());
        assertEquals("USD", values.get(2).getCurrency());
    }
}
