/*
 * Shows the chart's currencies as a selectable list with two buttons. t fetches the
 * TreasuryChartViewModel through a ViewModelProviderWrapper built over J(). u then inflates the
 * layout, checks the required views and wires the buttons to CurrencyFilterClickListener. It also
 * fills a vertical list from the view model's currencies, with the current balances value as the
 * starting selection. v drops the binding again. u reads viewModel, so t has to run before it.
 */
package app.treasury.chart;

import app.binding.ButtonsListBinding;
import app.util2.ViewModelProviderWrapper;
import app.util.ColorResolver;
import app.accounts.charts.ChartCurrenciesAdapter;

import views.ViewFinder;

import app.collections.CollectionUtils;

import com.norlerio.amb.R;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

import h0.k_2;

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

import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TreasuryChartCurrenciesDialog extends k_2 {
    /**
     * Created in u; CurrencyFilterClickListener reads its selectedCurrencies when the secondary
     * button is tapped.
     */
    public ChartCurrenciesAdapter currenciesAdapter;
    /**
     * Set in u and cleared in v, so it holds the inflated views only between those two calls.
     */
    public ButtonsListBinding binding;
    /**
     * Assigned in t; u and CurrencyFilterClickListener both fail with an exception if it is still
     * null.
     */
    public TreasuryChartViewModel viewModel;

    public TreasuryChartCurrenciesDialog() {
        R(false);
        S(2131951914);
    }

    @Override // h0.k_2
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        ViewModelProviderWrapper viewModelProvider = new ViewModelProviderWrapper(J());
        this.viewModel = viewModelProvider.get(TreasuryChartViewModel.class);
    }

    @Override // h0.k_2
    public final View u(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.e(inflater, "inflater");
        View inflate = inflater.inflate(2131558522, container, false);
        // viewId always holds the ID being looked up, so if a lookup fails, the exception at the
        // end names exactly that view.
        int viewId = R.id.primaryButton;
        // The views are required in the order primaryButton, secondaryButton, items_list,
        // tv_title, and the first missing one skips every later step.
        Button button = (Button) ViewFinder.findView(inflate, viewId);
        if (button != null) {
            viewId = R.id.secondaryButton;
            Button button2 = (Button) ViewFinder.findView(inflate, viewId);
            if (button2 != null) {
                viewId = R.id.items_list;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, viewId);
                if (recyclerView != null) {
                    viewId = R.id.tv_title;
                    TextView textView = (TextView) ViewFinder.findView(inflate, viewId);
                    if (textView != null) {
                        this.binding = new ButtonsListBinding((FrameLayout) inflate, button, button2, recyclerView, 2);
                        // The secondary button applies the selection (action 0), and the primary
                        // button only calls P (action 1).
                        button2.setOnClickListener(new CurrencyFilterClickListener(this, 0));
                        ButtonsListBinding buttonsListBinding = this.binding;
                        Intrinsics.b(buttonsListBinding);
                        buttonsListBinding.primaryButton.setOnClickListener(new CurrencyFilterClickListener(this, 1));
                        Context context = K();
                        int color = ColorResolver.getColor(K(), 2131100564);
                        TreasuryChartViewModel treasuryChartViewModel = this.viewModel;
                        if (treasuryChartViewModel == null) {
                            Intrinsics.k("treasuryChartViewModel");
                            throw null;
                        }
                        List list = treasuryChartViewModel.currencies;
                        // The current balances value, passed through CollectionUtils.toArrayList,
                        // becomes the adapter's starting selection. CurrencyFilterClickListener
                        // later compares the edited selection with the balances value to decide
                        // whether to store it.
                        List selected = (List) treasuryChartViewModel.getBalances().getValue();
                        Intrinsics.b(selected);
                        ArrayList arrayList = CollectionUtils.toArrayList(selected);
                        this.currenciesAdapter = new ChartCurrenciesAdapter(context, color, list, arrayList);
                        ButtonsListBinding buttonsListBinding2 = this.binding;
                        Intrinsics.b(buttonsListBinding2);
                        K();
                        // Orientation 1 is LinearLayoutManager.VERTICAL and false means not
                        // reversed, so currencies are listed top to bottom in list order.
                        buttonsListBinding2.itemsList.setLayoutManager(new LinearLayoutManager(null, 1, false));
                        ChartCurrenciesAdapter chartCurrenciesAdapter = this.currenciesAdapter;
                        if (chartCurrenciesAdapter == null) {
                            Intrinsics.k("chartCurrenciesAdapter");
                            throw null;
                        }
                        buttonsListBinding2.itemsList.setAdapter(chartCurrenciesAdapter);
                        ButtonsListBinding buttonsListBinding3 = this.binding;
                        Intrinsics.b(buttonsListBinding3);
                        FrameLayout frameLayout = buttonsListBinding3.rootView;
                        Intrinsics.d(frameLayout, "bindingTreasuryChartCurrencies.root");
                        return frameLayout;
                    }
                }
            }
        }
        // Reached only when a findView result was null. For example, a layout without
        // secondaryButton yields a message ending in that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // h0.k_2
    public final void v() {
        super.v();
        // Cleared after super.v(), so the inflated views are no longer referenced; only a later u
        // call creates a new binding.
        this.binding = null;
    }
}
