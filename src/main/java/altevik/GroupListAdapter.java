/*
 * RecyclerView adapter with two modes, chosen by which constructor runs and kept in viewType. Mode
 * 0 lists plain names and marks the one equal to the current selection. It gives each row a
 * DetailClickListener and keeps the ReportRefreshCallback and GroupPickerSheet it was built with.
 * Mode 1 shows TreasuryGroup rows with labels, a background and click targets that depend on
 * whether the group has an id and what its type is. Its ForecastDate picks today's or tomorrow's
 * currency values. The loosely typed items and selected fields mean different things in each mode,
 * so every method casts them according to viewType.
 */
package altevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import app.binding.ForecastItemBinding;
import app.binding.ListItemBinding;

import runtime.Checks;

import app.remittance.details.DetailClickListener;

import app.collections.EmptyListHolder;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;
import com.norlerio.amb.treasury.forecast_statements.TodayForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TomorrowForecastDate;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;

import app.util.ColorResolver;
import app.util.DrawableResolver;

import forecastui.CurrencyValuesAdapter;
import app.forecast.ui.ForecastItemHolder;
import app.forecast.ui.TreasuryGroupClickListener;

import fragment.HostActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import views.ViewFinder;

public final class GroupListAdapter extends ItemAdapter {
    /**
     * Decides the branch in every method: 0 for the name picker, 1 for forecast groups. It is
     * fixed once constructed.
     */
    public final int viewType;

    /**
     * Held as a HostActivity; mode 1 casts it back to the BaseActivity its constructor received.
     */
    public final HostActivity context;

    /**
     * In mode 0, the ArrayList of names to show; in mode 1, the ForecastDate that picks today's or
     * tomorrow's values.
     */
    public Serializable items;

    /**
     * In mode 0, the name to mark as chosen; in mode 1, the List of TreasuryGroup rows that
     * getItemCount counts.
     */
    public Object selected;

    /**
     * Set only by the picker constructor; stays null in mode 1.
     */
    public Object callback;

    public Object sheet;

    /**
     * Picker mode: the rows are the names in items, and the row equal to selectedTitle is drawn as
     * selected.
     */
    public GroupListAdapter(HostActivity context, ArrayList items,
                            String selectedTitle, ReportRefreshCallback callback, GroupPickerSheet sheet) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
        this.selected = selectedTitle;
        this.callback = callback;
        this.sheet = sheet;
    }

    /**
     * Forecast mode: the rows start as EmptyListHolder.INSTANCE, which this class never reassigns.
     * Callback and sheet stay null.
     */
    public GroupListAdapter(BaseActivity context, ForecastDate treasuryDate) {
        this.viewType = 1;
        this.context = context;
        this.items = treasuryDate;
        this.selected = EmptyListHolder.INSTANCE;
    }

    /**
     * Mode 0 counts the names; mode 1 counts the rows held in selected.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return ((List) selected).size();
        }
    }

    /**
     * Casts the holder and the row data by viewType. The holder must come from this adapter's own
     * onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                PlainViewHolder tinyHolder = (PlainViewHolder) holder;
                String text = (String) ((ArrayList) items).get(position);
                ListItemBinding binding = tinyHolder.binding;
                binding.nameText.setText(text);
                // A null name throws here. A null selection only leaves every row unmarked,
                // because equals(null) is false.
                if (text.equals((String) selected)) {
                    binding.checkText.setTextColor(ColorResolver.getColor(context, 2131100564));
                    binding.checkText.setText(2131886424);
                } else {
                    binding.checkText.setTextColor(ColorResolver.getColor(context, 2131099810));
                    binding.checkText.setText(2131886425);
                }
                // Each bind sets a new listener carrying this row's name, so a recycled row never
                // reports the name it showed before.
                binding.root.setOnClickListener(new DetailClickListener(this, 6, text));
                return;
            }
            default: {
                ForecastItemHolder treasuryHolder = (ForecastItemHolder) holder;
                TreasuryGroup treasuryGroup = (TreasuryGroup) ((List) selected).get(position);
                ForecastItemBinding binding = treasuryHolder.binding;
                // The header tap gets code 0, separate from the code 1 given to the whole-row tap
                // below.
                binding.headerLayout.setOnClickListener(new TreasuryGroupClickListener(this, treasuryGroup, 0));
                BaseActivity activity = (BaseActivity) context;
                // A group with an id shows the detail label, gets a clickable root and one
                // background. A group without an id hides all three labels and gets the other
                // background.
                if (treasuryGroup.getGroupId() != null) {
                    AppUtils.makeVisible(binding.detailText);
                    if (Checks.equal(treasuryGroup.getGroupType(), CompaniesForecastType.INSTANCE.getValue())) {
                        // Companies groups show companyText. Other groups hide it and make
                        // placeholderText INVISIBLE, which still takes space, rather than GONE.
                        AppUtils.makeGone(binding.placeholderText);
                        AppUtils.makeVisible(binding.companyText);
                    } else {
                        AppUtils.makeInvisible(binding.placeholderText);
                        AppUtils.makeGone(binding.companyText);
                    }
                    binding.rootLayout.setBackground(DrawableResolver.getDrawable(activity, 2131230873));
                    binding.rootLayout.setOnClickListener(new TreasuryGroupClickListener(this, treasuryGroup, 1));
                } else {
                    AppUtils.makeGone(binding.detailText);
                    AppUtils.makeGone(binding.placeholderText);
                    AppUtils.makeGone(binding.companyText);
                    binding.rootLayout.setBackground(DrawableResolver.getDrawable(activity, 2131230896));
                    // Clearing the listener matters because holders are recycled. Without it, a
                    // row for a group with no id would keep the listener of the group bound there
                    // before.
                    binding.rootLayout.setOnClickListener(null);
                }
                String displayName = AppUtils.groupDisplayName(treasuryGroup);
                binding.nameText.setText(displayName);
                // In this mode items holds the ForecastDate. Tomorrow and today each read their
                // own values, and requireNonNullValue throws with the given label if the list or
                // display date is null. Any other date leaves the values list with the adapter it
                // already had.
                if (Checks.equal((ForecastDate) items, TomorrowForecastDate.INSTANCE)) {
                    List<GroupCurrencyValues> currencyValues = treasuryGroup.getValues().getTomorrowValues()
                            .getGroupCurrenciesValues();
                    Checks.requireNonNullValue(currencyValues, "treasuryGroup.values.tom…ues.groupCurrenciesValues");
                    String tomorrowDate = treasuryGroup.getValues().getTomorrowValues().getDisplayDate();
                    Checks.requireNonNullValue(tomorrowDate, "treasuryGroup.values.tomorrowValues.displayDate");
                    binding.valuesList.setAdapter(new CurrencyValuesAdapter(activity, currencyValues, tomorrowDate));
                } else if (Checks.equal((ForecastDate) items, TodayForecastDate.INSTANCE)) {
                    List<GroupCurrencyValues> currencyValues = treasuryGroup.getValues().getTodayValues()
                            .getGroupCurrenciesValues();
                    Checks.requireNonNullValue(currencyValues, "treasuryGroup.values.tod…ues.groupCurrenciesValues");
                    String todayDate = treasuryGroup.getValues().getTodayValues().getDisplayDate();
                    Checks.requireNonNullValue(todayDate, "treasuryGroup.values.todayValues.displayDate");
                    binding.valuesList.setAdapter(new CurrencyValuesAdapter(activity, currencyValues, todayDate));
                }
                // Labels are checked in order: no id first, then group, country, currency and
                // company types. For example, a companies group with an id gets the companies
                // label, not the no-id one. A type matching none of these leaves typeText
                // unchanged.
                if (treasuryGroup.getGroupId() == null) {
                    binding.typeText.setText(2131886275);
                    return;
                } else if (Checks.equal(treasuryGroup.getGroupType(), GroupsForecastType.INSTANCE.getValue())) {
                    binding.typeText.setText(2131886277);
                    return;
                } else if (Checks.equal(treasuryGroup.getGroupType(), CountriesForecastType.INSTANCE.getValue())) {
                    binding.typeText.setText(2131886271);
                    return;
                } else if (Checks.equal(treasuryGroup.getGroupType(), CurrenciesForecastType.INSTANCE.getValue())) {
                    binding.typeText.setText(2131886276);
                    return;
                } else if (Checks.equal(treasuryGroup.getGroupType(), CompaniesForecastType.INSTANCE.getValue())) {
                    binding.typeText.setText(2131886270);
                    return;
                }
            }
        }
    }

    /**
     * Ignores the viewType argument and uses the adapter's own mode, so each adapter makes only
     * one holder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                int missingId;
                // Mode 0 needs both text children. The first one missing is stored in missingId
                // and reported by resource name in a NullPointerException instead of a holder
                // being returned.
                View inflated = LayoutInflater.from(context).inflate(2131558568, parent, false);
                TextView titleText = (TextView) ViewFinder.findChild(inflated, 2131361922);
                if (titleText != null) {
                    TextView itemAmountText = (TextView) ViewFinder.findChild(inflated, 2131362713);
                    if (itemAmountText != null) {
                        LinearLayout rootView = (LinearLayout) inflated;
                        ListItemBinding binding = new ListItemBinding(rootView, titleText, itemAmountText, 4);
                        PlainViewHolder holder = new PlainViewHolder(binding);
                        return holder;
                    }
                    missingId = 2131362713;
                } else {
                    missingId = 2131361922;
                }
                String prefix = "Missing required view with ID: ";
                String resourceName = inflated.getResources().getResourceName(missingId);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }
            default: {
                int missingId;
                // Only this mode checks parent for null, before inflation uses it.
                Checks.requireNonNullParameter(parent, "parent");
                View inflated = LayoutInflater.from((BaseActivity) context).inflate(2131558586, parent, false);
                LinearLayout headerLayout = (LinearLayout) ViewFinder.findChild(inflated, 2131362224);
                if (headerLayout != null) {
                    LinearLayoutWithAdapter valuesList = (LinearLayoutWithAdapter) ViewFinder.findChild(inflated, 2131362225);
                    if (valuesList != null) {
                        LinearLayout rootLayout = (LinearLayout) inflated;
                        // From here missingId is set just before each lookup. If a later child
                        // such as nameText is absent, the nested ifs fall through to the throw
                        // with that child's id already stored.
                        missingId = 2131362684;
                        TextView typeText = (TextView) ViewFinder.findChild(inflated, 2131362684);
                        if (typeText != null) {
                            missingId = 2131362759;
                            TextView nameText = (TextView) ViewFinder.findChild(inflated, 2131362759);
                            if (nameText != null) {
                                missingId = 2131362761;
                                TextView placeholderText = (TextView) ViewFinder.findChild(inflated, 2131362761);
                                if (placeholderText != null) {
                                    missingId = 2131362768;
                                    TextView companyText = (TextView) ViewFinder.findChild(inflated, 2131362768);
                                    if (companyText != null) {
                                        missingId = 2131362905;
                                        TextView detailText = (TextView) ViewFinder.findChild(inflated, 2131362905);
                                        if (detailText != null) {
                                            // The root layout fills two slots of the binding.
                                            ForecastItemBinding binding = new ForecastItemBinding(rootLayout, headerLayout, valuesList, rootLayout, typeText, nameText, placeholderText, companyText, detailText, 1);
                                            ForecastItemHolder holder = new ForecastItemHolder(binding);
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = 2131362225;
                    }
                } else {
                    missingId = 2131362224;
                }
                String prefix = "Missing required view with ID: ";
                String resourceName = inflated.getResources().getResourceName(missingId);
                String message = prefix.concat(resourceName);
                throw new NullPointerException(message);
            }
        }
    }
}
