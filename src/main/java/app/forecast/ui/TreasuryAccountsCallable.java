/*
 * Prepares a list of forecast rows for display, in one of two modes chosen by action. Action 0
 * sorts the list with SortComparator(24), then passes it to ForecastUtils for currency-value
 * sorting and today/tomorrow date formatting. Any other action treats the items as TreasuryAccount
 * objects and sorts them with SortComparator(21). It then sorts each account's today and tomorrow
 * group-currency lists with comparators 22 and 23, and sets display dates and currency displays
 * using the stored "display_value_date" preference. Both modes change the given list in place and
 * return CollectionUtils.toList of it.
 */
package app.forecast.ui;

import android.content.SharedPreferences;

import app.collections.CollectionUtils;
import app.collections.ListSorter;
import dates.DateFormatter;
import app.remittance.SortComparator;
import app.remittance.tasks.ForecastUtils;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class TreasuryAccountsCallable implements Callable {
    public final int action;
    public final ForecastUtils forecastUtils;
    /**
     * Sorted and modified in place, so the caller's list sees the same reordering and display
     * changes.
     */
    public final ArrayList items;

    public TreasuryAccountsCallable(ForecastUtils forecastUtils, ArrayList arrayList, int i) {
        this.action = i;
        this.forecastUtils = forecastUtils;
        this.items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.forecastUtils, "this$0");
                ArrayList arrayList = this.items;
                // Sorting is skipped for zero or one item, where the order cannot change.
                if (arrayList.size() > 1) {
                    ListSorter.sortWith(arrayList, new SortComparator(24));
                }
                ForecastUtils.sortCurrencyValues(arrayList);
                ForecastUtils.formatTodayTomorrowDates(arrayList);
                return CollectionUtils.toList(arrayList);
            default:
                Intrinsics.checkNotNullParameter(this.forecastUtils, "this$0");
                ArrayList arrayList2 = this.items;
                if (arrayList2.size() > 1) {
                    ListSorter.sortWith(arrayList2, new SortComparator(21));
                }
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    TreasuryAccount treasuryAccount = (TreasuryAccount) it.next();
                    // Each account's today and tomorrow currency lists are sorted separately, each
                    // with its own comparator, and only when they hold two or more entries.
                    List<GroupCurrencyValues> groupCurrenciesValues = treasuryAccount.getValues().getTodayValues().getGroupCurrenciesValues();
                    Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues, "treasuryAccount.values.t…ues.groupCurrenciesValues");
                    if (groupCurrenciesValues.size() > 1) {
                        ListSorter.sortWith(groupCurrenciesValues, new SortComparator(22));
                    }
                    List<GroupCurrencyValues> groupCurrenciesValues2 = treasuryAccount.getValues().getTomorrowValues().getGroupCurrenciesValues();
                    Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues2, "treasuryAccount.values.t…ues.groupCurrenciesValues");
                    if (groupCurrenciesValues2.size() > 1) {
                        ListSorter.sortWith(groupCurrenciesValues2, new SortComparator(23));
                    }
                }
                // The preferences are read once per call rather than once per account; mode 0 is
                // Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0);
                // Defaults to true when the flag has never been stored.
                boolean z = sharedPreferences.getBoolean("display_value_date", true);
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    TreasuryAccount treasuryAccount2 = (TreasuryAccount) it2.next();
                    // Display-date strings are derived from the timestamps, replacing any display
                    // date set earlier on the account's values.
                    treasuryAccount2.getValues().getTodayValues().setDisplayDate(DateFormatter.formatDate(treasuryAccount2.getValues().getTodayValues().getTimestamp()));
                    treasuryAccount2.getValues().getTomorrowValues().setDisplayDate(DateFormatter.formatDate(treasuryAccount2.getValues().getTomorrowValues().getTimestamp()));
                    List<GroupCurrencyValues> groupCurrenciesValues3 = treasuryAccount2.getValues().getTodayValues().getGroupCurrenciesValues();
                    Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues3, "treasuryAccount.values.t…ues.groupCurrenciesValues");
                    // The same preference flag is applied to both the today and tomorrow currency
                    // lists.
                    ForecastUtils.updateCurrencyDisplays(groupCurrenciesValues3, z);
                    List<GroupCurrencyValues> groupCurrenciesValues4 = treasuryAccount2.getValues().getTomorrowValues().getGroupCurrenciesValues();
                    Intrinsics.checkNotNullExpressionValue(groupCurrenciesValues4, "treasuryAccount.values.t…ues.groupCurrenciesValues");
                    ForecastUtils.updateCurrencyDisplays(groupCurrenciesValues4, z);
                }
                return CollectionUtils.toList(arrayList2);
        }
    }
}
