/*
 * Non-cancelable dialog fragment that lets the user pick a forecast date and a forecast type from
 * two vertical lists. onCreate gets the ForecastStatementsViewModel through a provider built on
 * the host activity. onCreateView then builds one ChartPeriodsAdapter per list from the view
 * model's current date and type, and attaches ForecastClickListener to the apply button with
 * action 0 and to the cancel button with action 1. On apply, that listener reads the adapters'
 * selections back. onCreate must run before onCreateView, because onCreateView reads the view
 * model.
 */
package app.forecast.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.charts.ChartPeriodsAdapter;
import fragments.BaseDialogFragment;
import app.audit.AuditErrorBinding;
import app.util2.ViewModelProviderWrapper;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastFiltersDialog extends BaseDialogFragment {
    /**
     * These fields are public so ForecastClickListener can read them; the adapters stay null until
     * onCreateView has run.
     */
    public ChartPeriodsAdapter forecastDatesAdapter;
    public ForecastStatementsViewModel forecastStatementsViewModel;
    public ChartPeriodsAdapter forecastTypesAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public AuditErrorBinding filtersBinding;

    public ForecastFiltersDialog() {
        // With the dialog not cancelable, back presses and outside touches do not close it, so
        // only the two buttons dismiss it.
        setCancelable(false);
        setStyle(2131951914);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelProviderWrapper viewModelProviderWrapper = new ViewModelProviderWrapper(requireActivity());
        this.forecastStatementsViewModel = viewModelProviderWrapper.get(ForecastStatementsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.filtersBinding = AuditErrorBinding.inflate(layoutInflater, viewGroup);
        ((Button) this.filtersBinding.applyButton).setOnClickListener(new ForecastClickListener(this, 0));
        Intrinsics.checkNotNull(this.filtersBinding);
        ((Button) this.filtersBinding.cancelButton).setOnClickListener(new ForecastClickListener(this, 1));
        Context context = requireContext();
        ForecastStatementsViewModel forecastStatementsViewModel = this.forecastStatementsViewModel;
        if (forecastStatementsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
            throw null;
        }
        // The date LiveData must already hold a value; if it is null, checkNotNull throws and the
        // dialog cannot be built.
        Object obj = ((MutableLiveData) forecastStatementsViewModel.dateLiveData.getValue()).getValue();
        Intrinsics.checkNotNull(obj);
        // The dates adapter is given the current date so the list opens on what is already
        // applied.
        this.forecastDatesAdapter = new ChartPeriodsAdapter(context, (ForecastDate) obj);
        AuditErrorBinding auditErrorBinding = this.filtersBinding;
        Intrinsics.checkNotNull(auditErrorBinding);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the item order
        // unreversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, 1, false);
        RecyclerView recyclerView = (RecyclerView) auditErrorBinding.datesList;
        recyclerView.setLayoutManager(linearLayoutManager);
        ChartPeriodsAdapter chartPeriodsAdapter = this.forecastDatesAdapter;
        if (chartPeriodsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forecastDatesAdapter");
            throw null;
        }
        recyclerView.setAdapter(chartPeriodsAdapter);
        Context context2 = requireContext();
        ForecastStatementsViewModel forecastStatementsViewModel2 = this.forecastStatementsViewModel;
        if (forecastStatementsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
            throw null;
        }
        Object obj2 = forecastStatementsViewModel2.getTypeLiveData().getValue();
        Intrinsics.checkNotNull(obj2);
        // The types adapter is built the same way, from the type currently held by the view model,
        // which must also be non-null.
        this.forecastTypesAdapter = new ChartPeriodsAdapter(context2, (ForecastType) obj2);
        AuditErrorBinding auditErrorBinding2 = this.filtersBinding;
        Intrinsics.checkNotNull(auditErrorBinding2);
        requireContext();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(null, 1, false);
        RecyclerView recyclerView2 = (RecyclerView) auditErrorBinding2.typesList;
        recyclerView2.setLayoutManager(linearLayoutManager2);
        ChartPeriodsAdapter chartPeriodsAdapter2 = this.forecastTypesAdapter;
        if (chartPeriodsAdapter2 != null) {
            recyclerView2.setAdapter(chartPeriodsAdapter2);
            AuditErrorBinding auditErrorBinding3 = this.filtersBinding;
            Intrinsics.checkNotNull(auditErrorBinding3);
            // The binding's root FrameLayout becomes the dialog's content view.
            FrameLayout frameLayout = (FrameLayout) auditErrorBinding3.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "bindingFilters.root");
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("forecastTypesAdapter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy, since the fragment object
        // can outlive its view.
        this.filtersBinding = null;
    }
}
