/*
 * Handles the two buttons of ForecastDatesDialog. Kind 0 copies the adapter's selectedItem, as a
 * ForecastDate, into the view model's selected LiveData and then calls P(false, false) on the
 * dialog. Any other kind only calls P(false, false), so the selection stays unchanged.
 */
package app.treasury.forecast;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.accounts.charts.ChartPeriodsAdapter;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasuryGroupsOrAccountsViewModel;

import kotlin.jvm.internal.Intrinsics;

import h0.k_2;

public final class ForecastDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ForecastDatesDialog owner;

    public ForecastDialogClickListener(ForecastDatesDialog forecastDatesDialog, int kind) {
        this.kind = kind;
        this.owner = forecastDatesDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ForecastDatesDialog this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TreasuryGroupsOrAccountsViewModel treasuryGroupsOrAccountsViewModel = this$0.accountsViewModel;
                // The view model is checked before the adapter; either being null throws
                // UninitializedPropertyAccessException before the LiveData is touched.
                if (treasuryGroupsOrAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("treasuryGroupsOrAccountsViewModel");
                    throw null;
                }
                MutableLiveData selectedLive = treasuryGroupsOrAccountsViewModel.getSelectedLive();
                ChartPeriodsAdapter chartPeriodsAdapter = this$0.datesAdapter;
                if (chartPeriodsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastDatesAdapter");
                    throw null;
                }
                // setValue runs on the main thread inside onClick, as LiveData requires. Observers
                // of selectedLive get the new date before P is called. A null selectedItem passes
                // the cast and is stored as null.
                selectedLive.setValue((ForecastDate) chartPeriodsAdapter.selectedItem);
                this$0.P(false, false);
                return;
            default:
                // The dialog is referenced here through the type k_2, and only P is called on it.
                k_2 this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.P(false, false);
                return;
        }
    }
}
