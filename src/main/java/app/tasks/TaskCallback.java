package app.tasks;

import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;

import scrolling.ScrollHelper;

/**
 * The forecast transactions list's "more" row: it reloads the account with the seven balances
 * the pull-to-refresh also asks for. kind is the slot number the screen gives.
 */
public final class TaskCallback implements ScrollHelper {
    public final int kind;
    public final ForecastTransactionsActivity activity;

    public TaskCallback(int kind, ForecastTransactionsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.activity.forecastTransactionsViewModel.loadTransactions(7);
    }
}
