package app.work;

import android.content.Context;
import android.widget.Toast;

import app.api.ApiConfig;
import app.format.CurrencyFormatter;
import app.request.RequestParams;

import com.norlerio.amb.R;
import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupDetails;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupValues;

import container.AppContainer;

import items.SupervisorItem;
import items.TreasuryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Static helpers shared by many screens: the server URL every call is posted to, the request
 * parameters most calls carry, the names shown for accounts and groups, the treasury summary
 * group, the widget rows, toasts, and the cache cleared at logout. Callers give some of them more
 * than one name; each such name hands on to one method.
 */
public final class AccountsUtil {

    private AccountsUtil() {
    }

    // Server URL

    /** The server URL stored on the login screen; every call is posted to it. */
    public static String getUrlEndpoint() {
        return ApiConfig.getUrlEndpoint();
    }

    public static String getBaseUrl() {
        return getUrlEndpoint();
    }

    public static String getEndpoint() {
        return getUrlEndpoint();
    }

    public static String getAuthToken() {
        return getUrlEndpoint();
    }

    public static String getSessionToken() {
        return getUrlEndpoint();
    }

    public static String getClientInfo() {
        return getUrlEndpoint();
    }

    public static String getResourceName() {
        return getUrlEndpoint();
    }

    // Request parameters

    /** The parameters that name the app, the session, the client type and the device. */
    public static void addCommonParams(RequestParams params) {
        params.addUniqueAppId();
        params.addSessionId();
        params.addClientType();
        params.addDeviceId();
    }

    public static void addDefaultParams(RequestParams params) {
        addCommonParams(params);
    }

    // Names of accounts and groups

    /** Description, number and currency: "Main FR76 3000 EUR". A missing field prints as "null". */
    public static String accountName(Account account) {
        return "" + account.getDescription() + " " + account.getAccountNumber() + " " + account.getCurrency();
    }

    public static String getAccountName(Account account) {
        return accountName(account);
    }

    public static String accountDisplayName(Account account) {
        return accountName(account);
    }

    public static String accountLabel(Account account) {
        return accountName(account);
    }

    public static String getAccountLabel(Account account) {
        return accountName(account);
    }

    public static String formatAccount(Account account) {
        return accountName(account);
    }

    /**
     * A group without an id shows its name, a currency group only its id, a country group
     * "id - name" (id "FR", name "France" gives "FR - France"), any other group its name.
     */
    public static String groupName(AccountsGroup group) {
        if (group.getGroupId() == null) {
            return group.getGroupName();
        }
        String groupType = group.getGroupType();
        if (Objects.equals(groupType, CurrenciesGroupType.CURRENCIES.getValue())) {
            return group.getGroupId();
        }
        if (Objects.equals(groupType, CountriesGroupType.COUNTRIES.getValue())) {
            return group.getGroupId() + " - " + group.getGroupName();
        }
        return group.getGroupName();
    }

    public static String getGroupName(AccountsGroup group) {
        return groupName(group);
    }

    public static String groupDisplayName(AccountsGroup group) {
        return groupName(group);
    }

    /** The account ids of a group's AccountId list, as the list AccountQueries looks up. */
    public static ArrayList toArrayList(List accountIds) {
        ArrayList ids = new ArrayList();
        for (Object accountId : accountIds) {
            ids.add(((AccountId) accountId).getAccountId());
        }
        return ids;
    }

    // Treasury summary group

    /**
     * The global group shown first in a treasury list: no id, named after the list's type like
     * the chart's global root ("COMPANIES"), and for today and tomorrow the operations and values
     * of all the groups added up per currency. Only the display texts are set, formatted as the
     * groups' own; a value text is set only where the groups show one. It is never stored.
     */
    public static TreasuryGroup createAllGroup(List<TreasuryGroup> groups) {
        String groupType = groups.get(0).getGroupType();
        TreasuryGroup allGroup = new TreasuryGroup();
        allGroup.setGroupType(groupType);
        int nameRes = 0;
        if (Objects.equals(groupType, CompaniesForecastType.INSTANCE.getValue())) {
            nameRes = R.string.companies;
        } else if (Objects.equals(groupType, CountriesForecastType.INSTANCE.getValue())) {
            nameRes = R.string.countries;
        } else if (Objects.equals(groupType, CurrenciesForecastType.INSTANCE.getValue())) {
            nameRes = R.string.currencies;
        }
        if (nameRes != 0) {
            allGroup.setGroupName(AppContainer.context.getString(nameRes).toUpperCase(Locale.ROOT));
        }
        TreasuryGroupValues values = new TreasuryGroupValues();
        values.setTodayValues(sumDetails(groups, true));
        values.setTomorrowValues(sumDetails(groups, false));
        allGroup.setValues(values);
        return allGroup;
    }

    public static TreasuryGroup createSummaryGroup(List<TreasuryGroup> groups) {
        return createAllGroup(groups);
    }

    private static TreasuryGroupDetails sumDetails(List<TreasuryGroup> groups, boolean today) {
        // Per currency, in currency order: the summed operation and the summed value.
        Map<String, double[]> sums = new TreeMap<>();
        boolean showsValue = false;
        String displayDate = null;
        for (TreasuryGroup group : groups) {
            TreasuryGroupDetails details = today ? group.getValues().getTodayValues() : group.getValues().getTomorrowValues();
            displayDate = details.getDisplayDate();
            for (GroupCurrencyValues currencyValues : details.getGroupCurrenciesValues()) {
                double[] sum = sums.get(currencyValues.getCurrency());
                if (sum == null) {
                    sum = new double[2];
                    sums.put(currencyValues.getCurrency(), sum);
                }
                sum[0] += currencyValues.getOperation();
                sum[1] += currencyValues.getValeur();
                showsValue = showsValue || currencyValues.getDisplayValue() != null;
            }
        }
        List<GroupCurrencyValues> totals = new ArrayList<>();
        for (Map.Entry<String, double[]> entry : sums.entrySet()) {
            GroupCurrencyValues total = new GroupCurrencyValues();
            total.setCurrency(entry.getKey());
            total.setDisplayOperation(CurrencyFormatter.formatValue(entry.getKey(), entry.getValue()[0]));
            if (showsValue) {
                total.setDisplayValue(CurrencyFormatter.formatValue(entry.getKey(), entry.getValue()[1]));
            }
            totals.add(total);
        }
        TreasuryGroupDetails summed = new TreasuryGroupDetails();
        summed.setDisplayDate(displayDate);
        summed.setGroupCurrenciesValues(totals);
        return summed;
    }

    // Widget rows

    /** A supervisor row, only for a counter above zero; a missing counter adds nothing. */
    public static void addSupervisorItem(List<Object> displayList, Integer count, int labelRes) {
        if (count != null && count > 0) {
            displayList.add(new SupervisorItem(count, labelRes));
        }
    }

    /** A treasury row, always added under its day's header; a missing counter shows as 0. */
    public static void addTreasuryItem(List<Object> displayList, Integer count, int labelRes) {
        displayList.add(new TreasuryItem(count != null ? count : 0, labelRes));
    }

    // Alerts

    /** A negative receipt's status as the server words it. */
    public static String receiptStatusText(Context context, String receiptStatus) {
        return receiptStatus;
    }

    // Messages

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showMessage(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int messageRes) {
        showToast(context, context.getString(messageRes), Toast.LENGTH_SHORT);
    }

    // Logout

    /**
     * Empties the database session's cache of loaded entities, so nothing read before the logout
     * wipe is handed out again.
     */
    public static void clearCache() {
        AppContainer.getInstance().daoSession.clear();
    }
}
