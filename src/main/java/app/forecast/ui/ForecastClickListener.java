/*
 * Handles clicks on the forecast filters dialog's two buttons, choosing the behaviour from an
 * action code. Action 0 reads the item selected in the dialog's dates adapter and types adapter,
 * writes the date into the view model's date LiveData only if it differs from the current one,
 * hands the type to fetchForType only if it differs, and then closes the dialog. Any other code
 * only closes the dialog. The dialog's view model and both adapters must be set before an action-0
 * click, or an uninitialized-property exception is thrown.
 */
package app.forecast.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.accounts.charts.ChartPeriodsAdapter;
import app.lazy.LazyProperty;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 applies the selection and every other value cancels;
     * ForecastFiltersDialog binds 0 to the apply button and 1 to the cancel button.
     */
    public final int action;
    public final ForecastFiltersDialog dialog;

    public ForecastClickListener(ForecastFiltersDialog forecastFiltersDialog, int i) {
        this.action = i;
        this.dialog = forecastFiltersDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForecastFiltersDialog forecastFiltersDialog = this.dialog;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(forecastFiltersDialog, "this$0");
                ForecastStatementsViewModel forecastStatementsViewModel = forecastFiltersDialog.forecastStatementsViewModel;
                if (forecastStatementsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
                ChartPeriodsAdapter chartPeriodsAdapter = forecastFiltersDialog.forecastDatesAdapter;
                if (chartPeriodsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastDatesAdapter");
                    throw null;
                }
                // The cast assumes the dates adapter holds ForecastDate items, and the selection
                // must be non-null, which is checked just below.
                ForecastDate forecastDate = (ForecastDate) chartPeriodsAdapter.selectedItem;
                ChartPeriodsAdapter chartPeriodsAdapter2 = forecastFiltersDialog.forecastTypesAdapter;
                if (chartPeriodsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastTypesAdapter");
                    throw null;
                }
                ForecastType forecastType = (ForecastType) chartPeriodsAdapter2.selectedItem;
                Intrinsics.checkNotNullParameter(forecastDate, "selectedForecastDate");
                Intrinsics.checkNotNullParameter(forecastType, "selectedForecastType");
                LazyProperty lazyProperty = forecastStatementsViewModel.dateLiveData;
                Object obj = ((MutableLiveData) lazyProperty.getValue()).getValue();
                // The view model's date LiveData must already hold a value; a null here throws
                // instead of being treated as a change.
                Intrinsics.checkNotNull(obj);
                // Comparing first keeps observers of the date LiveData from being notified when
                // the user applies the date that is already current.
                if (!forecastDate.equals(obj)) {
                    ((MutableLiveData) lazyProperty.getValue()).setValue(forecastDate);
                }
                Object obj2 = forecastStatementsViewModel.getTypeLiveData().getValue();
                Intrinsics.checkNotNull(obj2);
                // Unlike the date, the type is not written to LiveData here; a changed type is
                // passed to fetchForType instead.
                if (!forecastType.equals(obj2)) {
                    forecastStatementsViewModel.fetchForType(forecastType);
                }
                // The dialog closes whether or not either value changed.
                forecastFiltersDialog.dismiss(false, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(forecastFiltersDialog, "this$0");
                forecastFiltersDialog.dismiss(false, false);
                return;
        }
    }
}
