/*
 * Shows a list of treasury accounts in a RecyclerView for one fixed ForecastDate. Rows are
 * TreasuryAccountViewHolder instances over AccountItemBinding. Each bind sets colours, name, bank
 * and currency. When the date is today or tomorrow, it also fills the date, operation and value
 * from that day's details. Each bind then attaches three TreasuryAccountClickListener instances:
 * one calls accountListener, one shows a message and one calls accountSelectedHandler.
 */
package app.treasury.forecast;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TodayForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TomorrowForecastDate;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryGroupDetails;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;

import java.util.List;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.AccountItemBinding;

import app.util.ColorResolver;
import app.util2.AppUtils;

import app.treasury.callbacks.TreasuryActionLambda;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

public final class TreasuryAccountsAdapter extends RecyclerAdapter {
    /**
     * Read at click time by the details button; if it is left null, that button does nothing.
     */
    public TreasuryActionLambda accountListener;
    /**
     * Read at click time by the select button; if it is left null, that button does nothing.
     */
    public TreasuryAccountsHandler accountSelectedHandler;
    public final ForecastAccountsActivity activity;
    /**
     * Fixed for the adapter's lifetime. Only TodayForecastDate.INSTANCE and
     * TomorrowForecastDate.INSTANCE fill the date, operation and value views.
     */
    public final ForecastDate forecastDate;
    /**
     * Replaced as a whole, never edited in place, and followed by a notification so the row count
     * and bound items agree.
     */
    public List accounts;
    /**
     * The three colours are resolved once here and reused for every row.
     */
    public final int primaryTextColor;
    public final int positiveColor;
    public final int negativeColor;

    public TreasuryAccountsAdapter(ForecastAccountsActivity activity, ForecastDate forecastDate) {
        this.activity = activity;
        this.forecastDate = forecastDate;
        // Starts with EmptyList.INSTANCE until TreasuryAccountsHandler supplies the real list.
        this.accounts = EmptyList.INSTANCE;
        this.primaryTextColor = ColorResolver.resolve(activity, 2131100564);
        this.positiveColor = ColorResolver.resolve(activity, 2131100566);
        this.negativeColor = ColorResolver.resolve(activity, 2131099810);
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TreasuryAccountViewHolder holder2 = (TreasuryAccountViewHolder) holder;
        // position comes from RecyclerView and stays below accounts.size(), which getItemCount
        // reports.
        TreasuryAccount account = (TreasuryAccount) this.accounts.get(position);
        AccountItemBinding accountItemBinding = holder2.binding;
        // Every colour is set again on each bind, because a recycled holder keeps whatever a
        // previous row set.
        accountItemBinding.accountName.setTextColor(this.primaryTextColor);
        accountItemBinding.dateText.setTextColor(this.primaryTextColor);
        accountItemBinding.currencyText.setTextColor(this.primaryTextColor);
        accountItemBinding.bankNameText.setTextColor(this.primaryTextColor);
        accountItemBinding.secondaryText.setTextColor(this.primaryTextColor);
        accountItemBinding.copyButton.setTextColor(this.primaryTextColor);
        accountItemBinding.positiveValue.setTextColor(this.positiveColor);
        accountItemBinding.negativeValue.setTextColor(this.negativeColor);
        accountItemBinding.accountName.setText(AppUtils.accountDisplayName(account));
        accountItemBinding.bankNameText.setText(account.getBankName());
        accountItemBinding.currencyText.setText(account.getCurrency());
        // areEqual compares with the singleton instances. For any other ForecastDate, bindDetails
        // is skipped and the date, operation and value views are not set here.
        if (Intrinsics.areEqual(this.forecastDate, TodayForecastDate.INSTANCE)) {
            TreasuryGroupDetails todayValues = account.getValues().getTodayValues();
            Intrinsics.checkNotNullExpressionValue(todayValues, "treasuryAccount.values.todayValues");
            bindDetails(accountItemBinding, todayValues);
        } else if (Intrinsics.areEqual(this.forecastDate, TomorrowForecastDate.INSTANCE)) {
            TreasuryGroupDetails tomorrowValues = account.getValues().getTomorrowValues();
            Intrinsics.checkNotNullExpressionValue(tomorrowValues, "treasuryAccount.values.tomorrowValues");
            bindDetails(accountItemBinding, tomorrowValues);
        }
        // Fresh listeners are created per bind so each captures this row's account, replacing
        // those a recycled holder carried.
        accountItemBinding.detailsButton.setOnClickListener(new TreasuryAccountClickListener(this, account, 0));
        accountItemBinding.copyButton.setOnClickListener(new TreasuryAccountClickListener(this, account, 1));
        accountItemBinding.selectButton.setOnClickListener(new TreasuryAccountClickListener(this, account, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AccountItemBinding inflate = AccountItemBinding.inflate(LayoutInflater.from(this.activity), parent);
        return new TreasuryAccountViewHolder(inflate);
    }

    /**
     * Uses only the first entry of getGroupCurrenciesValues(), so an empty list throws
     * IndexOutOfBoundsException. The display date is the single argument of the date format
     * string.
     */
    public final void bindDetails(AccountItemBinding accountItemBinding, TreasuryGroupDetails treasuryGroupDetails) {
        accountItemBinding.dateText.setText(this.activity.getString(2131886137, treasuryGroupDetails.getDisplayDate()));
        accountItemBinding.operationText.setText((treasuryGroupDetails.getGroupCurrenciesValues().get(0)).getDisplayOperation());
        String displayValue = (treasuryGroupDetails.getGroupCurrenciesValues().get(0)).getDisplayValue();
        LinearLayout valueContainer = accountItemBinding.valueContainer;
        // valueContainer is shown only when the first entry has a display value; null hides it
        // with makeGone.
        if (displayValue != null) {
            AppUtils.makeVisible(valueContainer);
            accountItemBinding.valueText.setText((treasuryGroupDetails.getGroupCurrenciesValues().get(0)).getDisplayValue());
        } else {
            AppUtils.makeGone(valueContainer);
        }
    }
}
