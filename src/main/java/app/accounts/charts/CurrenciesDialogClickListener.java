/*
 * Handles the confirm and cancel buttons of ChartCurrenciesDialog. Confirm stores the adapter's
 * selection in the view model and refreshes only when that selection differs from the current one.
 * Cancel calls P(false, false) without touching the view model.
 */
package app.accounts.charts;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;

import java.util.ArrayList;
import java.util.List;

public final class CurrenciesDialogClickListener implements View.OnClickListener {
    // Selects whether the confirm or the cancel handler runs.
    public final int classId;
    public final ChartCurrenciesDialog dialog;

    public CurrenciesDialogClickListener(ChartCurrenciesDialog chartCurrenciesDialog, int classId) {
        this.classId = classId;
        this.dialog = chartCurrenciesDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChartCurrenciesDialog dialog = this.dialog;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ChartCurrenciesAdapter chartCurrenciesAdapter = dialog.currenciesAdapter;
                if (chartCurrenciesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartCurrenciesAdapter");
                    throw null;
                }
                // With nothing selected, confirm does nothing at all, not even P(false, false), so
                // at least one currency must stay selected.
                if (!chartCurrenciesAdapter.selectedCurrencies.isEmpty()) {
                    AccountsChartsViewModel accountsChartsViewModel = dialog.accountsChartViewModel;
                    if (accountsChartsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                    ChartCurrenciesAdapter chartCurrenciesAdapter2 = dialog.currenciesAdapter;
                    if (chartCurrenciesAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartCurrenciesAdapter");
                        throw null;
                    }
                    ArrayList<ChartBalancesByCurrency> selectedAccountsChartCurrencies = chartCurrenciesAdapter2.selectedCurrencies;
                    Intrinsics.checkNotNullParameter(selectedAccountsChartCurrencies, "selectedAccountsChartCurrencies");
                    List<ChartBalancesByCurrency> currentCurrencies = (List) accountsChartsViewModel.getBalancesLiveData().getValue();
                    Intrinsics.checkNotNull(currentCurrencies);
                    // The comparison ignores order: it needs the same size and every selected
                    // entry present in the current list. Example: current [EUR, USD] and selected
                    // [USD, EUR] → treated as unchanged, with no refresh.
                    if (currentCurrencies.size() == selectedAccountsChartCurrencies.size() && currentCurrencies.containsAll(selectedAccountsChartCurrencies)) {
                        dialog.P(false, false);
                        return;
                    } else {
                        // The adapter's own list object becomes the new value before
                        // refreshResult() runs, so the view model now holds the same list the
                        // adapter edits.
                        accountsChartsViewModel.getBalancesLiveData().setValue(selectedAccountsChartCurrencies);
                        accountsChartsViewModel.refreshResult();
                        dialog.P(false, false);
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.P(false, false);
                return;
        }
    }
}
