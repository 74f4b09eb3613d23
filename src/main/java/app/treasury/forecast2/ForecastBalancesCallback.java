package app.treasury.forecast2;

import androidx.lifecycle.MutableLiveData;

import app.listitem.ForecastTransactionsData;

import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result callbacks of the forecast transactions load. kind 0 keeps the loaded balances (the
 * details screen pages through them) and publishes the list rows with the no-data flag; any other
 * kind posts the error.
 */
public final class ForecastBalancesCallback extends Lambda implements Function1 {
    public final ForecastTransactionsViewModel viewModel;
    public final int kind;

    public ForecastBalancesCallback(ForecastTransactionsViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ForecastTransactionsViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ForecastTransactionsData data = (ForecastTransactionsData) obj;
                viewModel.pendingItems = data.balances;
                ((MutableLiveData) viewModel.summaryLive.get()).setValue(data.forecastStatementsAdaptItems);
                ((MutableLiveData) viewModel.errorLive.get()).setValue(Boolean.valueOf(data.forecastStatementsAdaptItems.isEmpty()));
                return Unit.INSTANCE;
            }
            default:
                viewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
