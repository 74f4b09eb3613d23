/*
 * Turns the results of chart loads into updates on the charts view model, acting as a one-argument
 * Kotlin function whose branch is set by kind. Kinds 0 and 2 pass a non-null AccountsChart to
 * AccountsChartsViewModel.onChartLoaded, while kind 1 and any other kind post the Throwable to
 * errorEvent.
 */
package app.accounts.charts;

import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.database.entities.accounts.AccountsChart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final AccountsChartsViewModel viewModel;

    public ChartActionHandler(AccountsChartsViewModel accountsChartsViewModel, int kind) {
        // Arity 1 matches the single argument that Function1.invoke takes.
        super(1);
        this.kind = kind;
        this.viewModel = accountsChartsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        AccountsChartsViewModel accountsChartsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                AccountsChart accountsChart = (AccountsChart) value;
                // A null chart throws a NullPointerException here instead of reaching the view
                // model.
                Intrinsics.checkNotNullExpressionValue(accountsChart, "it");
                AccountsChartsViewModel.onChartLoaded(accountsChartsViewModel, accountsChart);
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) value;
                // postValue may be called from any thread and delivers to observers on the main
                // thread; if several values are posted in quick succession, only the last one is
                // delivered.
                accountsChartsViewModel.errorEvent.postValue(error);
                return Unit.INSTANCE;
            case 2:
                AccountsChart loadedChart = (AccountsChart) value;
                Intrinsics.checkNotNullExpressionValue(loadedChart, "it");
                AccountsChartsViewModel.onChartLoaded(accountsChartsViewModel, loadedChart);
                return Unit.INSTANCE;
            default:
                Throwable failure = (Throwable) value;
                accountsChartsViewModel.errorEvent.postValue(failure);
                return Unit.INSTANCE;
        }
    }
}
