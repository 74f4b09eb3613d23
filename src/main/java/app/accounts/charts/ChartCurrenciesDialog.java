/*
 * Builds the view for choosing which currencies the accounts chart includes. t() fetches the
 * AccountsChartsViewModel. u() inflates the layout, wires the two buttons to
 * CurrenciesDialogClickListener and fills a vertical list through ChartCurrenciesAdapter, using
 * the view model's balances and its current selection. v() drops the binding. t() must run before
 * u(), because u() throws if the view model is unset.
 */
package app.accounts.charts;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonsListBinding;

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

import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChartCurrenciesDialog extends h0.k_2 {
    /**
     * Assigned in t(); read by u() and by CurrenciesDialogClickListener when a selection is
     * confirmed.
     */
    public AccountsChartsViewModel accountsChartViewModel;
    /**
     * Holds the working selection that CurrenciesDialogClickListener compares with the view
     * model's value.
     */
    public ChartCurrenciesAdapter currenciesAdapter;
    public ButtonsListBinding binding;

    public ChartCurrenciesDialog() {
        R(false);
        S(2131951914);
    }

    @Override // h0.k_2
    public final void t(Bundle bundle) {
        super.t(bundle);
        // ViewModelProvider returns the same AccountsChartsViewModel instance for the same owner
        // J(). Changes made through it here are therefore seen by other code that uses that owner.
        this.accountsChartViewModel = new ViewModelProvider(J()).get(AccountsChartsViewModel.class);
    }

    @Override // h0.k_2
    public final View u(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558502, container, false);
        // missingId always holds the ID about to be looked up, so the exception at the end names
        // the first view the layout lacks.
        int missingId = 2131361897;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, 2131361897);
        if (cancelButton != null) {
            missingId = 2131361909;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131361909);
            if (confirmButton != null) {
                missingId = 2131362474;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362474);
                if (recyclerView != null) {
                    missingId = 2131362929;
                    // This text view only has to exist; it is not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362929) != null) {
                        FrameLayout layout = (FrameLayout) view;
                        this.binding = new ButtonsListBinding(layout, cancelButton, confirmButton, recyclerView, 0);
                        // The confirm handler (classId 0) goes on confirmButton, and the cancel
                        // handler (classId 1) goes on the binding's primaryButton.
                        confirmButton.setOnClickListener(new CurrenciesDialogClickListener(this, 0));
                        ButtonsListBinding currentBinding = this.binding;
                        Intrinsics.checkNotNull(currentBinding);
                        CurrenciesDialogClickListener cancelListener = new CurrenciesDialogClickListener(this, 1);
                        currentBinding.primaryButton.setOnClickListener(cancelListener);
                        Context context = K();
                        int color = ContextCompat.getColor(K(), 2131099677);
                        AccountsChartsViewModel viewModel = this.accountsChartViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                            throw null;
                        }
                        List currencies = viewModel.balances;
                        Object selected = viewModel.getBalancesLiveData().getValue();
                        Intrinsics.checkNotNull(selected);
                        // The selection is copied into a new list, so toggles in the adapter do
                        // not change the view model's value. That value changes only when confirm
                        // compares the two lists and stores the copy.
                        ArrayList selectedCurrencies = (ArrayList) CollectionsKt.toMutableList((Collection) selected);
                        this.currenciesAdapter = new ChartCurrenciesAdapter(context, color, currencies, selectedCurrencies);
                        ButtonsListBinding listBinding = this.binding;
                        Intrinsics.checkNotNull(listBinding);
                        K();
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list
                        // is not drawn in reverse.
                        LinearLayoutManager manager = new LinearLayoutManager(null, 1, false);
                        RecyclerView currenciesList = listBinding.itemsList;
                        currenciesList.setLayoutManager(manager);
                        ChartCurrenciesAdapter adapter = this.currenciesAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chartCurrenciesAdapter");
                            throw null;
                        }
                        currenciesList.setAdapter(adapter);
                        ButtonsListBinding rootBinding = this.binding;
                        Intrinsics.checkNotNull(rootBinding);
                        FrameLayout root = rootBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "bindingAccountsChartCurrencies.root");
                        return root;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // h0.k_2
    public final void v() {
        super.v();
        // Drops the binding built in u(); the next call to u() assigns a new one.
        this.binding = null;
    }
}
