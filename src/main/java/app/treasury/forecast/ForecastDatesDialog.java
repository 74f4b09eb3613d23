/*
 * Shows a dialog listing forecast dates, starting from the choice held in the shared
 * TreasuryGroupsOrAccountsViewModel. t obtains that view model through ViewModelProviderWrapper
 * over J(). u then inflates an AuditErrorBinding, hides its title and search list, and wires the
 * ok and cancel buttons to ForecastDialogClickListener kinds 0 and 1. It also fills datesList with
 * a ChartPeriodsAdapter seeded with the selected ForecastDate. The ok listener reads
 * accountsViewModel and datesAdapter back from this dialog, so both must be set before a click.
 */
package app.treasury.forecast;

import app.util2.ViewModelProviderWrapper;

import app.accounts.charts.ChartPeriodsAdapter;

import app.util2.AppUtils;

import app.audit.AuditErrorBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasuryGroupsOrAccountsViewModel;

import fragment.DialogPage;

public final class ForecastDatesDialog extends DialogPage {
    /**
     * Shared with ForecastDialogClickListener, which writes the confirmed date into its selected
     * LiveData.
     */
    public TreasuryGroupsOrAccountsViewModel accountsViewModel;
    /**
     * Holds the user's pick in selectedItem until the ok button copies it to the view model.
     */
    public ChartPeriodsAdapter datesAdapter;
    /**
     * Set in u and cleared in v, so it is non-null only while the view exists.
     */
    public AuditErrorBinding binding;

    public ForecastDatesDialog() {
        R(false);
        S(2131951914);
    }

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        // Must run before u, which throws if this field is still null.
        this.accountsViewModel = new ViewModelProviderWrapper(J()).get(TreasuryGroupsOrAccountsViewModel.class);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AuditErrorBinding inflate = AuditErrorBinding.inflate(inflater, container);
        this.binding = inflate;
        // Title and search list are hidden; of the list views, only datesList is filled here.
        AppUtils.makeGone(inflate.titleText);
        AppUtils.makeGone((RecyclerView) inflate.searchList);
        ((Button) inflate.okButton).setOnClickListener(new ForecastDialogClickListener(this, 0));
        ((Button) inflate.cancelButton).setOnClickListener(new ForecastDialogClickListener(this, 1));
        Context requireContext = K();
        TreasuryGroupsOrAccountsViewModel treasuryGroupsOrAccountsViewModel = this.accountsViewModel;
        if (treasuryGroupsOrAccountsViewModel != null) {
            Object value = treasuryGroupsOrAccountsViewModel.getSelectedLive().getValue();
            // A selection must already exist; a null value throws NullPointerException while the
            // view is being built.
            Intrinsics.checkNotNull(value);
            this.datesAdapter = new ChartPeriodsAdapter(requireContext, (ForecastDate) value);
            AuditErrorBinding auditErrorBinding = this.binding;
            Intrinsics.checkNotNull(auditErrorBinding);
            K();
            // Orientation 1 is vertical, and false keeps the list in normal order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
            RecyclerView recyclerView2 = (RecyclerView) auditErrorBinding.datesList;
            recyclerView2.setLayoutManager(layoutManager);
            ChartPeriodsAdapter forecastDatesAdapter = this.datesAdapter;
            if (forecastDatesAdapter != null) {
                recyclerView2.setAdapter(forecastDatesAdapter);
                AuditErrorBinding auditErrorBinding3 = this.binding;
                Intrinsics.checkNotNull(auditErrorBinding3);
                FrameLayout root = (FrameLayout) auditErrorBinding3.root;
                Intrinsics.checkNotNullExpressionValue(root, "bindingFilters.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("forecastDatesAdapter");
            throw null;
        }
        // Reached only when t has not set the view model; it throws
        // UninitializedPropertyAccessException naming the property.
        Intrinsics.throwUninitializedPropertyAccessException("treasuryGroupsOrAccountsViewModel");
        throw null;
    }

    @Override
    public final void v() {
        super.v();
        // Dropping the binding means the dialog keeps no views once v has run; the next call to u
        // inflates a fresh one.
        this.binding = null;
    }
}
