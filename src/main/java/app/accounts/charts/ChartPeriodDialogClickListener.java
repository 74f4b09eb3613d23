/*
 * Handles the two buttons of the chart period picker in AccountsChartsFragment. Confirm applies
 * the period selected in ChartPeriodsAdapter and then calls P(false, false); cancel only calls
 * P(false, false).
 */
package app.accounts.charts;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.User;

import container.AppContainer;
import app.accounts.query.ChartPeriod;

public final class ChartPeriodDialogClickListener implements View.OnClickListener {
    // Selects whether the confirm or the cancel handler runs.
    public final int classId;
    public final AccountsChartsFragment dialog;

    public ChartPeriodDialogClickListener(AccountsChartsFragment accountsChartsFragment, int classId) {
        this.classId = classId;
        this.dialog = accountsChartsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountsChartsFragment dialog = this.dialog;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AccountsChartsViewModel accountsChartsViewModel = dialog.accountsChartViewModel;
                if (accountsChartsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                ChartPeriodsAdapter chartPeriodsAdapter = dialog.chartPeriodsAdapter;
                if (chartPeriodsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartPeriodsAdapter");
                    throw null;
                }
                // A null selection throws from checkNotNullParameter before any state changes.
                ChartPeriod newPeriod = (ChartPeriod) chartPeriodsAdapter.selectedItem;
                Intrinsics.checkNotNullParameter(newPeriod, "selectedPeriod");
                ChartPeriod currentPeriod = (ChartPeriod) accountsChartsViewModel.getChartLiveData().getValue();
                Intrinsics.checkNotNull(currentPeriod);
                // Only a real change is applied. When the same period is picked again, the
                // LiveData write, the user update and refreshResult() are all skipped.
                if (currentPeriod != newPeriod) {
                    // Example: current QUARTERS and another period picked → the LiveData is set,
                    // the user record is saved, the result is refreshed and P(false, false) runs.
                    // QUARTERS picked again → only P(false, false) runs.
                    accountsChartsViewModel.getChartLiveData().setValue(newPeriod);
                    AppContainer appContainer = AppContainer.getInstance();
                    User user = appContainer.getUser();
                    user.setAccountGraphicPeriod(newPeriod);
                    // The stored period is persisted so it is restored for this user.
                    appContainer.daoSession.getUserDao().update(user);
                    accountsChartsViewModel.refreshResult();
                    dialog.P(false, false);
                    return;
                }
                dialog.P(false, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.P(false, false);
                return;
        }
    }
}
