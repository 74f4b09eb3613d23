/*
 * Prepares treasury forecast and remittance data for display and builds the forecast and search
 * chains. The static helpers change the lists they are given. They fill display strings on
 * treasury groups, orders and their references, sort currency values in place, and turn
 * date-stamped amounts into date/amount label rows appended to a list the caller owns. An instance
 * holds a settings store from ApiConfig and a Retrofit-created ForecastService, and loadForecast
 * passes the instance to the balances loader and to its callbacks. The search and filter helpers
 * wrap a RemittanceLoadTask or SearchAccountsTask, and the filters also pass in the Android
 * main-thread scheduler.
 */
package app.remittance.tasks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

import app.accounts.search.SearchAccountsTask;
import app.common.ui.CallbackHandler;
import app.format.CurrencyFormatter;
import dates.DateFormatter;
import app.remittance.SortComparator;
import app.remittance.model.AmountsByDate;
import app.session3.AppData;
import app.api.ApiConfig;
import app.settings.SettingsStore;
import app.treasury.chart.TreasuryBalancesLoader;
import functions.ConsumerFunction;
import util.TextUtils2;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.validation.remittances.data.AmountByDate;
import com.norlerio.amb.validation.remittances.data.OrderReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastUtils {
    public final SettingsStore settings;
    // The treasury forecast calls (CallbackHandler kinds 16 to 18).
    public final ForecastService service;

    public ForecastUtils(int i) {
        SettingsStore settingsStore;
        switch (i) {
            case 1:
                ApiConfig.config.getClass();
                settingsStore = ApiConfig.ApiService;
                break;
            case 2:
                ApiConfig.config.getClass();
                settingsStore = ApiConfig.ApiService;
                break;
            case 3:
                ApiConfig.config.getClass();
                settingsStore = ApiConfig.ApiService;
                break;
            default:
                ApiConfig.config.getClass();
                settingsStore = ApiConfig.ApiService;
                break;
        }
        this.settings = settingsStore;
        // Retrofit.create returns an implementation of the ForecastService interface built on the
        // shared ApiConfig.retrofit configuration.
        this.service = ApiConfig.retrofit.create(ForecastService.class);
    }

    public static void formatTodayTomorrowDates(List<TreasuryGroup> list) {
        // The preference is read once before the loop, so every group uses the same setting; an
        // absent preference counts as true, and value amounts are then formatted.
        boolean displayValueDate = AppData.treasuryPrefs.getBoolean("display_value_date", true);
        for (TreasuryGroup treasuryGroup : list) {
            // Today's and tomorrow's timestamps are formatted separately; a group missing either
            // value set throws here on the chained getter.
            treasuryGroup.getValues().getTodayValues().setDisplayDate(DateFormatter.formatDate(treasuryGroup.getValues().getTodayValues().getTimestamp()));
            treasuryGroup.getValues().getTomorrowValues().setDisplayDate(DateFormatter.formatDate(treasuryGroup.getValues().getTomorrowValues().getTimestamp()));
            List<GroupCurrencyValues> groupCurrenciesValues = treasuryGroup.getValues().getTodayValues().getGroupCurrenciesValues();
            // A null currency list fails this check and throws before any of that list's amounts
            // are formatted.
            Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues, "treasuryGroup.values.tod\u2026ues.groupCurrenciesValues");
            updateCurrencyDisplays(groupCurrenciesValues, displayValueDate);
            List<GroupCurrencyValues> groupCurrenciesValues2 = treasuryGroup.getValues().getTomorrowValues().getGroupCurrenciesValues();
            Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues2, "treasuryGroup.values.tom\u2026ues.groupCurrenciesValues");
            updateCurrencyDisplays(groupCurrenciesValues2, displayValueDate);
        }
    }

    public static void sortCurrencyValues(List<TreasuryGroup> list) {
        for (TreasuryGroup treasuryGroup : list) {
            List<GroupCurrencyValues> groupCurrenciesValues = treasuryGroup.getValues().getTodayValues().getGroupCurrenciesValues();
            Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues, "treasuryGroup.values.tod\u2026ues.groupCurrenciesValues");
            // Lists with zero or one entry are left untouched; longer ones are reordered in place,
            // so the group itself keeps the new order.
            if (groupCurrenciesValues.size() > 1) {
                CollectionsKt.sortWith(groupCurrenciesValues, new SortComparator(25));
            }
            List<GroupCurrencyValues> groupCurrenciesValues2 = treasuryGroup.getValues().getTomorrowValues().getGroupCurrenciesValues();
            Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues2, "treasuryGroup.values.tom\u2026ues.groupCurrenciesValues");
            // Tomorrow's list uses a different comparator kind from today's.
            if (groupCurrenciesValues2.size() > 1) {
                CollectionsKt.sortWith(groupCurrenciesValues2, new SortComparator(26));
            }
        }
    }

    /**
     * The operation amount is always reformatted; the value amount is reformatted only when z is
     * true, and otherwise any earlier display value stays as it was.
     */
    public static void updateCurrencyDisplays(List<GroupCurrencyValues> list, boolean z) {
        for (GroupCurrencyValues groupCurrencyValues : list) {
            double operation = groupCurrencyValues.getOperation();
            groupCurrencyValues.setDisplayOperation(CurrencyFormatter.formatValue(groupCurrencyValues.getCurrency(), operation));
            if (z) {
                double valeur = groupCurrencyValues.getValeur();
                groupCurrencyValues.setDisplayValue(CurrencyFormatter.formatValue(groupCurrencyValues.getCurrency(), valeur));
            }
        }
    }

    /**
     * Sorts the caller's list in place, then joins the formatted amounts with " | ", and an empty
     * list yields "". For example, three amounts A, B, C give "A | B | C", because no separator is
     * added at the last index (i = size - 1).
     */
    public static String formatAmounts(List<AmountByDate> list) {
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new SortComparator(2));
        }
        int size = list.size();
        String str = "";
        for (int i = 0; i < size; i++) {
            str = TextUtils2.concat(str, CurrencyFormatter.formatCurrency(list.get(i).getAmount(), list.get(i).getCurrency()));
            if (i < list.size() - 1) {
                str = TextUtils2.concat(str, " | ");
            }
        }
        return str;
    }

    public static w5.j createSearch(String searchedText) {
        // Only wraps a RemittanceLoadTask of kind 1; unlike the two filters below, no scheduler is
        // passed in here.
        return new w5.j(new RemittanceLoadTask(searchedText, 1));
    }

    public static w5.i filterAccounts(List treasuryAccounts, String searchedText) {
        // Both arguments are checked and throw when null, before any task is built.
        Intrinsics.checkNotNullParameter(searchedText, "searchedText");
        Intrinsics.checkNotNullParameter(treasuryAccounts, "treasuryAccounts");
        // SearchAccountsTask kind 2 carries the account list; the chain is then given B5.f_2.a and
        // the Android main-thread scheduler, in that order.
        return new w5.j(new SearchAccountsTask(2, searchedText, treasuryAccounts)).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
    }

    public static w5.i filterGroups(List treasuryGroups, String searchedText) {
        Intrinsics.checkNotNullParameter(searchedText, "searchedText");
        Intrinsics.checkNotNullParameter(treasuryGroups, "treasuryGroups");
        // Same chain as filterAccounts, using task kind 3 over the group list.
        return new w5.j(new SearchAccountsTask(3, searchedText, treasuryGroups)).e(B5.f_2.a).b(AndroidSchedulers.mainThread());
    }

    public static void prepareOrders(ArrayList<Order> ordersArrayList) {
        for (Order order : ordersArrayList) {
            // Each order's own fields are filled before its references; an order whose detail list
            // is null gets only its amount and date strings.
            order.setDisplayAmount();
            order.setDisplayDate();
            if (order.getOrderDetails() != null) {
                Iterable orderDetails = order.getOrderDetails();
                Intrinsics.checkNotNullExpressionValue(orderDetails, "order.orderDetails");
                Iterator it = orderDetails.iterator();
                while (it.hasNext()) {
                    OrderReference orderReference = (OrderReference) it.next();
                    orderReference.setDisplayAmount();
                    orderReference.setDisplayDueDate();
                }
            }
        }
    }

    public static void addAmountRows(List list, ArrayList localAmountsApi2) {
        // A null list adds nothing. Otherwise the caller's list is sorted in place, and each entry
        // becomes one row appended after any rows already in localAmountsApi2.
        if (list != null) {
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new SortComparator(6));
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AmountByDate dateWithAmount = (AmountByDate) it.next();
                Long date = dateWithAmount.getDate();
                // An entry with a null date fails this check and throws, and the rows already
                // added for earlier entries stay in place.
                Intrinsics.checkNotNullExpressionValue(date, "dateWithAmount.date");
                String dateLabel = DateFormatter.formatDate(date.longValue());
                Intrinsics.checkNotNullExpressionValue(dateLabel, "formatDate(dateWithAmount.date)");
                // The amount is always labelled as EUR, whatever currency the entry carries.
                String amountLabel = CurrencyFormatter.formatCurrency(dateWithAmount.getAmount(), "EUR");
                Intrinsics.checkNotNullExpressionValue(amountLabel, "formatCurrency(dateWithAmount.amount, EUR)");
                localAmountsApi2.add(new AmountsByDate(dateLabel, amountLabel));
            }
        }
    }

    /**
     * Builds the same rows as addAmountRows, but sorts with comparator kind 8 and formats each
     * amount in the entry's own currency.
     */
    public static void addAmountRowsByCurrency(List list, ArrayList localAmountsApi2) {
        if (list != null) {
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new SortComparator(8));
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AmountByDate dateWithAmount = (AmountByDate) it.next();
                Long date = dateWithAmount.getDate();
                Intrinsics.checkNotNullExpressionValue(date, "dateWithAmount.date");
                String dateLabel = DateFormatter.formatDate(date.longValue());
                Intrinsics.checkNotNullExpressionValue(dateLabel, "formatDate(dateWithAmount.date)");
                String amountLabel = CurrencyFormatter.formatCurrency(dateWithAmount.getAmount(), dateWithAmount.getCurrency());
                Intrinsics.checkNotNullExpressionValue(amountLabel, "formatCurrency(dateWithA\u2026 dateWithAmount.currency)");
                localAmountsApi2.add(new AmountsByDate(dateLabel, amountLabel));
            }
        }
    }

    // Adds one row per distinct date, listing that date's amounts one per line
    public static void addDailyAmountRows(List list, ArrayList localAmountsApi2) {
        if (list != null) {
            Iterable<AmountByDate> iterable = list;
            // Gathers every entry's date, duplicates included, in list order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AmountByDate amountByDate : iterable) {
                arrayList.add(amountByDate.getDate());
            }
            // toSet drops repeated dates and keeps first-seen order, so rows follow the order in
            // which each date first appears; the input list itself is never sorted. For example,
            // entries (d1, 10 EUR), (d2, 5 USD), (d1, 3 USD) give dates [d1, d2] and two rows.
            Iterator it = CollectionsKt.toList(CollectionsKt.toSet(arrayList)).iterator();
            while (it.hasNext()) {
                Long date = (Long) it.next();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // areEqual compares the boxed Long values with equals, so equal dates match
                    // even when they are distinct objects; the whole list is rescanned once for
                    // each date.
                    if (Intrinsics.areEqual(((AmountByDate) next).getDate(), date)) {
                        arrayList2.add(next);
                    }
                }
                // sortedWith returns a new sorted list, so the caller's list keeps its order.
                List sortedAmounts = CollectionsKt.sortedWith(arrayList2, new SortComparator(5));
                int size = sortedAmounts.size();
                String str = "";
                // In the example, the d1 row joins its two amounts with a newline, while the d2
                // row holds a single amount and no separator.
                for (int i = 0; i < size; i++) {
                    str = TextUtils2.concat(str, CurrencyFormatter.formatCurrency(((AmountByDate) sortedAmounts.get(i)).getAmount(), ((AmountByDate) sortedAmounts.get(i)).getCurrency()));
                    if (i < sortedAmounts.size() - 1) {
                        str = TextUtils2.concat(str, "\n");
                    }
                }
                // A null date gets through the grouping above but throws here, after any rows for
                // earlier dates were added.
                Intrinsics.checkNotNullExpressionValue(date, "date");
                String dateLabel = DateFormatter.formatDate(date.longValue());
                Intrinsics.checkNotNullExpressionValue(dateLabel, "formatDate(date)");
                localAmountsApi2.add(new AmountsByDate(dateLabel, str));
            }
        }
    }

    public w5.c_2 loadForecast(ForecastType forecastType, String groupId, String accountId) {
        // The TreasuryBalancesLoader receives this instance and the requested type, group and
        // account ids. A ConsumerFunction around CallbackHandler kind 17 is then passed to a, and
        // the outcome goes into a w5.c_2 together with a ConsumerFunction around SyncTask kind 9
        // for the same forecast type.
        m5.b_2 loader = new w5.j(new TreasuryBalancesLoader(this, forecastType, groupId, accountId));
        m5.b_2 handled = loader.a(new ConsumerFunction(10, new CallbackHandler(17, this)));
        return new w5.c_2(handled, new ConsumerFunction(11, new SyncTask(this, 9, forecastType)), 3);
    }
}
