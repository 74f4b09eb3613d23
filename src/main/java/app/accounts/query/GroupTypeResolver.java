/*
 * Maps a stored string value to one of four group types by comparing it against each type's own
 * value in turn.
 */
package app.accounts.query;

import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;

public final class GroupTypeResolver {
    public static GroupType groupTypeFromValue(String value) {
        CompaniesGroupType companiesGroupType = CompaniesGroupType.COMPANIES;
        // The value must not be null, because equals is called on it; the tests run in the order
        // companies, currencies, countries, all groups.
        if (value.equals(companiesGroupType.getValue())) {
            return companiesGroupType;
        }
        CurrenciesGroupType currenciesGroupType = CurrenciesGroupType.CURRENCIES;
        if (value.equals(currenciesGroupType.getValue())) {
            return currenciesGroupType;
        }
        CountriesGroupType countriesGroupType = CountriesGroupType.COUNTRIES;
        if (value.equals(countriesGroupType.getValue())) {
            return countriesGroupType;
        }
        AllGroupsType allGroupsType = AllGroupsType.ALL_GROUPS;
        if (value.equals(allGroupsType.getValue())) {
            return allGroupsType;
        }
        // Any value that matches none of the four falls back to the companies group type, so
        // unknown or outdated values never cause an error here.
        return companiesGroupType;
    }
}
