/*
 * Lists per-currency chart balances, one row per entry of chartCurrencies, and shows whether each
 * entry is in the selectedCurrencies list that the caller passed in. Binding reads that list each
 * time it runs, so changes made to it show after the rows are redrawn. A click on a row's action
 * view goes to a DetailClickListener built with kind 2 and the row's entry.
 */
package app.accounts.charts;

import app.binding.ListItemBinding;
import app.remittance.details.DetailClickListener;
import app.util.ColorResolver;
import views.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartCurrenciesAdapter extends RecyclerView.Adapter {
    public final List<ChartBalancesByCurrency> chartCurrencies;
    public final Context context;
    public final int accentColor;
    public final int primaryColor;
    /**
     * The same list object the caller passed in; membership is tested with contains, so by equals.
     */
    public final ArrayList<ChartBalancesByCurrency> selectedCurrencies;
    public final int selectedColor;

    public ChartCurrenciesAdapter(Context context, int selectedColor, List<ChartBalancesByCurrency> chartCurrencies, ArrayList<ChartBalancesByCurrency> selectedCurrencies) {
        Intrinsics.checkNotNullParameter(chartCurrencies, "chartCurrencies");
        this.context = context;
        this.selectedColor = selectedColor;
        this.chartCurrencies = chartCurrencies;
        this.selectedCurrencies = selectedCurrencies;
        this.primaryColor = ColorResolver.resolve(context, 2131099810);
        this.accentColor = ColorResolver.resolve(context, 2131099706);
    }

    @Override
    public final int getItemCount() {
        return chartCurrencies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartCurrencyViewHolder chartCurrencyViewHolder = (ChartCurrencyViewHolder) holder;
        Object[] formatArgs = new Object[2];
        ChartBalancesByCurrency chartBalancesByCurrency = chartCurrencies.get(position);
        ListItemBinding listItemBinding = chartCurrencyViewHolder.binding;
        TextView textView = listItemBinding.titleView;
        Resources resources = context.getResources();
        // The account count picks the plural form of the title, and it also fills the second
        // format argument after the currency.
        int nbAccounts = chartBalancesByCurrency.getNbAccounts();
        formatArgs[0] = chartBalancesByCurrency.getCurrency();
        formatArgs[1] = chartBalancesByCurrency.getNbAccounts();
        textView.setText(resources.getQuantityString(2131755008, nbAccounts, formatArgs));
        // A selected row always shows the selected color on its action text, however many entries
        // are selected.
        if (selectedCurrencies.contains(chartBalancesByCurrency)) {
            listItemBinding.titleView.setTextColor(accentColor);
            listItemBinding.actionView.setText(2131886424);
            listItemBinding.actionView.setTextColor(selectedColor);
        } else {
            // At most three currencies can be selected
            if (selectedCurrencies.size() < 3) {
                // Example: with 2 selected, 2 < 3 holds and the title keeps the accent color; with
                // 3 selected the test fails and unselected titles turn primaryColor.
                listItemBinding.titleView.setTextColor(accentColor);
            } else {
                listItemBinding.titleView.setTextColor(primaryColor);
            }
            listItemBinding.actionView.setText(2131886425);
            listItemBinding.actionView.setTextColor(primaryColor);
        }
        // A new listener is made on every bind, so a recycled row always refers to the entry it
        // currently shows.
        listItemBinding.actionView.setOnClickListener(new DetailClickListener(this, 2, chartBalancesByCurrency));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(2131558543, parent, false);
        // Holds the id being looked up, so the exception names the first required view that is
        // missing.
        int missingId = 2131361922;
        TextView firstText = (TextView) ViewFinder.find(inflate, 2131361922);
        if (firstText != null) {
            missingId = 2131362713;
            TextView secondText = (TextView) ViewFinder.find(inflate, 2131362713);
            if (secondText != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                return new ChartCurrencyViewHolder(new ListItemBinding(linearLayout, firstText, secondText, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
