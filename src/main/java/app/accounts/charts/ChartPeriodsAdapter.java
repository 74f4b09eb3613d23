/*
 * Shows a single-choice list whose content the constructor decides: kind 0 lists every ChartPeriod
 * from an array, kind 1 account group types, kind 2 the forecast dates today and tomorrow, and
 * kind 3 four forecast types. Each row shows a label and a marker text that differs for the
 * selected item. Clicks go to an AdapterClickListener with kind 0, 1, 5 or 6, which replaces
 * selectedItem and redraws the old and new rows. onCreateViewHolder and onBindViewHolder switch on
 * the same kind, so each holder class that is created matches the cast used when binding.
 */
package app.accounts.charts;

import Z0.AccountsGroupViewHolder;
import app.accounts.query.ChartPeriod;
import app.binding.ItemRowBinding;
import app.binding.ListItemBinding;
import app.forecast.ui.ForecastHeaderHolder;
import app.forecast.ui.ForecastStatementsBase;
import app.util.ColorResolver;
import views.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;
import com.norlerio.amb.treasury.forecast_statements.TodayForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TomorrowForecastDate;

import java.io.Serializable;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChartPeriodsAdapter extends RecyclerView.Adapter {
    /**
     * Fixed by whichever constructor ran; every switch below depends on it.
     */
    public final int kind;
    public final int accentColor;
    /**
     * A ChartPeriod[] for kind 0 and a List for the other kinds; the casts below rely on this
     * pairing.
     */
    public final Object items;
    public final Context context;
    /**
     * The only mutable state, written directly by AdapterClickListener on clicks; if it holds a
     * value absent from items, no row is marked.
     */
    public Serializable selectedItem;
    public final int unselectedColor;

    public ChartPeriodsAdapter(Context context, int accentColor, ChartPeriod chartPeriod) {
        // Only this constructor takes the highlight color from its caller; the others resolve both
        // colors themselves.
        this.kind = 0;
        this.context = context;
        this.accentColor = accentColor;
        this.selectedItem = chartPeriod;
        // Rows follow the declaration order of ChartPeriod.
        this.items = ChartPeriod.values();
        this.unselectedColor = ColorResolver.resolve(context, 2131099810);
    }

    public ChartPeriodsAdapter(Context context, ForecastDate forecastDate) {
        this.kind = 2;
        this.context = context;
        this.selectedItem = forecastDate;
        List<ForecastDate> forecastDates = CollectionsKt.listOf(new ForecastDate[]{TodayForecastDate.INSTANCE, TomorrowForecastDate.INSTANCE});
        this.items = forecastDates;
        this.accentColor = ColorResolver.resolve(context, 2131100564);
        this.unselectedColor = ColorResolver.resolve(context, 2131099810);
    }

    public ChartPeriodsAdapter(Context context, ForecastType forecastType) {
        this.kind = 3;
        this.context = context;
        this.selectedItem = forecastType;
        List<ForecastType> forecastTypes = CollectionsKt.listOf(new ForecastType[]{GroupsForecastType.INSTANCE, CurrenciesForecastType.INSTANCE, CompaniesForecastType.INSTANCE, CountriesForecastType.INSTANCE});
        this.items = forecastTypes;
        // Kinds 1 and 3 fill the two color fields the other way round, and onBindViewHolder swaps
        // them back for those kinds, so the selected row gets the highlight color and the other
        // rows the same plain color as in kinds 0 and 2.
        this.accentColor = ColorResolver.resolve(context, 2131099810);
        this.unselectedColor = ColorResolver.resolve(context, 2131100564);
    }

    public ChartPeriodsAdapter(Context context, GroupType groupType) {
        this.kind = 1;
        this.context = context;
        this.selectedItem = groupType;
        GroupType.Companion.getClass();
        // When ViewFinder.isTablet() is true, ALL_GROUPS is left out, so getItemCount gives 3
        // there and 4 otherwise.
        List<GroupType> groupTypes = ViewFinder.isTablet() ? CollectionsKt.listOf(new GroupType[]{CurrenciesGroupType.CURRENCIES, CompaniesGroupType.COMPANIES, CountriesGroupType.COUNTRIES}) : CollectionsKt.listOf(new GroupType[]{AllGroupsType.ALL_GROUPS, CurrenciesGroupType.CURRENCIES, CompaniesGroupType.COMPANIES, CountriesGroupType.COUNTRIES});
        this.items = groupTypes;
        this.accentColor = ColorResolver.resolve(context, 2131099810);
        this.unselectedColor = ColorResolver.resolve(context, 2131100572);
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 counts the enum array, and every other kind counts its list.
                return ((ChartPeriod[]) this.items).length;
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                final ChartPeriod chartPeriod = ((ChartPeriod[]) this.items)[position];
                ListItemBinding listItemBinding = ((ChartPeriodViewHolder) holder).binding;
                listItemBinding.titleView.setText(chartPeriod.labelResId);
                // An identity check is enough because both sides are ChartPeriod constants.
                if (chartPeriod == ((ChartPeriod) this.selectedItem)) {
                    listItemBinding.actionView.setText(2131886406);
                    listItemBinding.actionView.setTextColor(this.accentColor);
                } else {
                    listItemBinding.actionView.setText(2131886431);
                    listItemBinding.actionView.setTextColor(this.unselectedColor);
                }
                // The period comes first and the adapter second, the reverse of the other kinds,
                // matching how AdapterClickListener's kind 0 reads them.
                listItemBinding.actionView.setOnClickListener(new AdapterClickListener(chartPeriod, this, position, 0));
                return;
            case 1:
                final GroupType groupType = (GroupType) ((List) this.items).get(position);
                ItemRowBinding listItemTextBinding = ((AccountsGroupViewHolder) holder).binding;
                TextView textView = listItemTextBinding.labelView;
                String label;
                if (Intrinsics.areEqual(groupType, CompaniesGroupType.COMPANIES)) {
                    label = this.context.getString(2131886116);
                } else if (Intrinsics.areEqual(groupType, CountriesGroupType.COUNTRIES)) {
                    label = this.context.getString(2131886117);
                } else if (Intrinsics.areEqual(groupType, CurrenciesGroupType.CURRENCIES)) {
                    label = this.context.getString(2131886118);
                } else if (Intrinsics.areEqual(groupType, AllGroupsType.ALL_GROUPS)) {
                    label = this.context.getString(2131886119);
                } else {
                    // A group type other than the four known ones fails the bind with
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
                textView.setText(label);
                // The selected row uses unselectedColor here because of the swapped fields set in
                // the group-type constructor.
                if (Intrinsics.areEqual((GroupType) this.selectedItem, groupType)) {
                    listItemTextBinding.valueView.setText(2131886406);
                    listItemTextBinding.valueView.setTextColor(this.unselectedColor);
                } else {
                    listItemTextBinding.valueView.setText(2131886431);
                    listItemTextBinding.valueView.setTextColor(this.accentColor);
                }
                // The listener goes on actionView, while the marker text is shown in valueView.
                AdapterClickListener adapterClickListener = new AdapterClickListener(this, groupType, position, 1);
                listItemTextBinding.actionView.setOnClickListener(adapterClickListener);
                return;
            case 2:
                final ForecastDate forecastDate = (ForecastDate) ((List) this.items).get(position);
                final boolean isToday = Intrinsics.areEqual(forecastDate, TodayForecastDate.INSTANCE);
                final Context dateContext = this.context;
                final ItemRowBinding itemRowBinding = ((ForecastStatementsBase) holder).binding;
                // Only today and tomorrow set a label, which covers both entries this kind's list
                // holds.
                if (isToday) {
                    itemRowBinding.labelView.setText(dateContext.getString(2131886883));
                } else if (Intrinsics.areEqual(forecastDate, TomorrowForecastDate.INSTANCE)) {
                    itemRowBinding.labelView.setText(dateContext.getString(2131886871));
                }
                if (Intrinsics.areEqual((ForecastDate) this.selectedItem, forecastDate)) {
                    itemRowBinding.valueView.setText(2131886406);
                    itemRowBinding.valueView.setTextColor(this.accentColor);
                } else {
                    itemRowBinding.valueView.setText(2131886431);
                    itemRowBinding.valueView.setTextColor(this.unselectedColor);
                }
                // Kind 5 in AdapterClickListener moves the date selection.
                itemRowBinding.actionView.setOnClickListener(new AdapterClickListener(this, (Serializable) forecastDate, position, 5));
                return;
            default:
                final ForecastType forecastType = (ForecastType) ((List) this.items).get(position);
                final boolean isCompanies = Intrinsics.areEqual(forecastType, CompaniesForecastType.INSTANCE);
                final Context typeContext = this.context;
                final ItemRowBinding headerBinding = ((ForecastHeaderHolder) holder).binding;
                // Each of the four forecast types in the list has its own label string.
                if (isCompanies) {
                    headerBinding.labelView.setText(typeContext.getString(2131886857));
                } else if (Intrinsics.areEqual(forecastType, CountriesForecastType.INSTANCE)) {
                    headerBinding.labelView.setText(typeContext.getString(2131886858));
                } else if (Intrinsics.areEqual(forecastType, CurrenciesForecastType.INSTANCE)) {
                    headerBinding.labelView.setText(typeContext.getString(2131886859));
                } else if (Intrinsics.areEqual(forecastType, GroupsForecastType.INSTANCE)) {
                    headerBinding.labelView.setText(typeContext.getString(2131886860));
                }
                if (Intrinsics.areEqual((ForecastType) this.selectedItem, forecastType)) {
                    headerBinding.valueView.setText(2131886406);
                    headerBinding.valueView.setTextColor(this.unselectedColor);
                } else {
                    headerBinding.valueView.setText(2131886431);
                    headerBinding.valueView.setTextColor(this.accentColor);
                }
                // Kind 6 in AdapterClickListener moves the type selection.
                headerBinding.actionView.setOnClickListener(new AdapterClickListener(this, (Serializable) forecastType, position, 6));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(this.context).inflate(2131558544, viewGroup, false);
                // Holds the id being looked up, so the exception names the first required view
                // that is missing.
                int missingId = 2131361927;
                TextView firstText = (TextView) ViewFinder.find(view, 2131361927);
                if (firstText != null) {
                    missingId = 2131362886;
                    TextView secondText = (TextView) ViewFinder.find(view, 2131362886);
                    if (secondText != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        // Kind 0 creates a ChartPeriodViewHolder, matching the cast in
                        // onBindViewHolder.
                        return new ChartPeriodViewHolder(new ListItemBinding(linearLayout, firstText, secondText, 1));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemRowBinding groupBinding = ItemRowBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                // Kinds 1 to 3 all inflate ItemRowBinding but wrap it in different holder classes,
                // each matching the cast for its kind in onBindViewHolder.
                return new AccountsGroupViewHolder(groupBinding);
            case 2:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemRowBinding dateBinding = ItemRowBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                return new ForecastStatementsBase(dateBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemRowBinding typeBinding = ItemRowBinding.inflate(LayoutInflater.from(this.context), viewGroup);
                return new ForecastHeaderHolder(typeBinding);
        }
    }
}
