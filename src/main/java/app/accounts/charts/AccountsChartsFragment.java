/*
 * Builds a dialog, with cancelable turned off, that lists every chart period and marks the one
 * currently held by the charts view model. onCreate fetches the view model through the hosting
 * activity. onCreateView needs that view model: it reads the period from the view model's chart
 * LiveData, wraps it in a ChartPeriodsAdapter and attaches the adapter to the inflated list. The
 * view binding exists only between onCreateView and onDestroyView. The action and title views get
 * ChartPeriodDialogClickListener instances with kinds 0 and 1.
 */
package app.accounts.charts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accounts.query.ChartPeriod;
import app.binding.RecyclerTitleBinding;
import fragments.BaseDialogFragment;
import app.util.ColorResolver;
import app.util2.ViewModelProviderWrapper;
import views.ViewFinder;

import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsChartsFragment extends BaseDialogFragment {
    /**
     * Assigned in onCreate; onCreateView throws an uninitialized-property exception if it is still
     * null at that point.
     */
    public AccountsChartsViewModel accountsChartViewModel;
    public ChartPeriodsAdapter chartPeriodsAdapter;
    public RecyclerTitleBinding binding;

    public AccountsChartsFragment() {
        setCancelable(false);
        setTheme(2131951914);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before onCreateView, which reads this field; requireActivity() throws if the
        // fragment has no host activity.
        accountsChartViewModel = new ViewModelProviderWrapper(requireActivity()).get(AccountsChartsViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558503, container, false);
        // Holds the id of the view being looked up, so the exception at the end names whichever of
        // the three required views was missing first.
        int missingId = 2131362470;
        RecyclerView itemsList = (RecyclerView) ViewFinder.find(view, 2131362470);
        if (itemsList != null) {
            missingId = 2131362673;
            TextView titleText = (TextView) ViewFinder.find(view, 2131362673);
            if (titleText != null) {
                missingId = 2131362675;
                TextView actionView = (TextView) ViewFinder.find(view, 2131362675);
                if (actionView != null) {
                    FrameLayout root = (FrameLayout) view;
                    // Kept in a field so the later steps and onDestroyView can reach the same
                    // binding.
                    binding = new RecyclerTitleBinding(root, itemsList, titleText, actionView);
                    actionView.setOnClickListener(new ChartPeriodDialogClickListener(this, 0));
                    RecyclerTitleBinding titleBinding = binding;
                    Intrinsics.checkNotNull(titleBinding);
                    titleBinding.titleText.setOnClickListener(new ChartPeriodDialogClickListener(this, 1));

                    Context context = requireContext();
                    int accentColor = ColorResolver.resolve(requireContext(), 2131100572);

                    AccountsChartsViewModel accountsChartViewModel = this.accountsChartViewModel;
                    if (accountsChartViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                    // The chart LiveData must already hold a period: checkNotNull throws a
                    // NullPointerException when getValue() returns null, so the dialog cannot open
                    // before a value is set.
                    Object value = accountsChartViewModel.getChartLiveData().getValue();
                    Intrinsics.checkNotNull(value);
                    ChartPeriod chartPeriod = (ChartPeriod) value;

                    // The adapter keeps this period as its selected item, and its click listeners
                    // change that selection inside the adapter; the view model's LiveData is not
                    // written here.
                    chartPeriodsAdapter = new ChartPeriodsAdapter(context, accentColor, chartPeriod);
                    RecyclerTitleBinding listBinding = binding;
                    Intrinsics.checkNotNull(listBinding);
                    RecyclerView recyclerView = listBinding.itemsList;
                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

                    ChartPeriodsAdapter chartPeriodsAdapter = this.chartPeriodsAdapter;
                    if (chartPeriodsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chartPeriodsAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(chartPeriodsAdapter);
                    RecyclerTitleBinding rootBinding = binding;
                    Intrinsics.checkNotNull(rootBinding);
                    FrameLayout rootView = rootBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "bindingAccountsChartPeriods.root");
                    return rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; the next onCreateView builds
        // a new one.
        binding = null;
    }
}
