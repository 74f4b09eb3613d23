/*
 * Handles clicks on the currency picker's two buttons, with the action code given at construction
 * choosing the behaviour. Action 0 takes the adapter's selected currencies and stores them as the
 * view model's balances value, then calls updateSummary. It stores only when at least one currency
 * is selected and the selection differs from the stored list, and it then calls the dialog's
 * P(false, false). Any other action calls P(false, false) directly. The dialog's adapter and view
 * model must already be set, or the click ends in an exception.
 */
package app.treasury.chart;

import app.accounts.charts.ChartCurrenciesAdapter;

import android.view.View;

import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyFilterClickListener implements View.OnClickListener {
    /**
     * 0 applies the selection and any other value only calls P. TreasuryChartCurrenciesDialog
     * gives 0 to its secondary button and 1 to its primary button.
     */
    public final int action;
    public final TreasuryChartCurrenciesDialog fragment;

    public CurrencyFilterClickListener(TreasuryChartCurrenciesDialog treasuryChartCurrenciesDialog, int action) {
        this.action = action;
        this.fragment = treasuryChartCurrenciesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TreasuryChartCurrenciesDialog fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.e(fragment, "this$0");
                ChartCurrenciesAdapter chartCurrenciesAdapter = fragment.currenciesAdapter;
                if (chartCurrenciesAdapter == null) {
                    Intrinsics.k("chartCurrenciesAdapter");
                    throw null;
                }
                // With nothing selected the click has no effect at all: nothing is stored and P is
                // not called.
                if (!chartCurrenciesAdapter.selectedCurrencies.isEmpty()) {
                    TreasuryChartViewModel treasuryChartViewModel = fragment.viewModel;
                    if (treasuryChartViewModel == null) {
                        Intrinsics.k("treasuryChartViewModel");
                        throw null;
                    }
                    ChartCurrenciesAdapter chartCurrenciesAdapter2 = fragment.currenciesAdapter;
                    if (chartCurrenciesAdapter2 == null) {
                        Intrinsics.k("chartCurrenciesAdapter");
                        throw null;
                    }
                    ArrayList arrayList = chartCurrenciesAdapter2.selectedCurrencies;
                    Intrinsics.e(arrayList, "selectedTreasuryCurrencies");
                    List currentCurrencies = (List) treasuryChartViewModel.getBalances().getValue();
                    Intrinsics.b(currentCurrencies);
                    // Size plus containsAll compares the lists without regard to order. Choosing
                    // USD, EUR when EUR, USD is already stored writes nothing and skips the
                    // summary refresh.
                    if (currentCurrencies.size() != arrayList.size() || !currentCurrencies.containsAll(arrayList)) {
                        treasuryChartViewModel.getBalances().setValue(arrayList);
                        treasuryChartViewModel.updateSummary();
                    }
                    // Runs whether or not the balances changed, so confirming an unchanged
                    // selection still ends with P(false, false).
                    fragment.P(false, false);
                    return;
                }
                return;
            default:
                Intrinsics.e(fragment, "this$0");
                fragment.P(false, false);
                return;
        }
    }
}
