/*
 * Shows the chart screen for an accounts group or account. initViews inflates the layout, finds
 * each required child by id and stores them in an AccountsChartBinding; createContentView returns
 * that binding's root; onActivityReady styles the line chart, attaches click and refresh
 * listeners, gets an AccountsChartsViewModel built from the launching Intent and subscribes to its
 * LiveData. initViews has to run before the other two, because both throw
 * UninitializedPropertyAccessException while binding is null. Each observer is registered with
 * this activity as lifecycle owner, so it gets values only while the activity is active and is
 * removed when the activity is destroyed.
 */
package com.norlerio.amb.accounts.charts;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.accounts.charts.AccountsChartClickListener;
import app.accounts.charts.AccountsChartObserver;
import app.accounts.charts.ChartAxisFormatter;
import app.adapters.CallbackDispatcher;
import app.binding.AccountsChartBinding;
import app.binding.BarBinding;
import app.common.ui.BaseViewModel;
import app.common.ui.IntentViewModelFactory;
import app.screens.ActivityContract;
import app.navigation.BaseActivity;
import app.remittance.details.ForwardingObserver;
import app.remittance.tasks.SyncTask;

import com.norlerio.amb.R;
import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

public final class AccountsChartActivity extends BaseActivity implements ActivityContract {
    public static final int INITIAL_STATE;
    /**
     * Null until initViews succeeds. Every read checks for null and throws
     * UninitializedPropertyAccessException naming accountsChartBinding; the throw null after it is
     * never reached but ends the branch for the compiler.
     */
    public AccountsChartBinding binding;
    /**
     * Assigned in onActivityReady. Reads check it the same way and name accountsChartViewModel in
     * the exception.
     */
    public AccountsChartsViewModel viewModel;
    /**
     * Resolved from colour resources at the start of onActivityReady; both stay 0 until that
     * method runs.
     */
    public int positiveColor;
    public int negativeColor;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Returns the root FrameLayout of the binding. There is no fallback view, so calling this
     * before initViews throws.
     */
    @Override
    public final View createContentView() {
        AccountsChartBinding accountsChartBinding = this.binding;
        if (accountsChartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
            throw null;
        }
        FrameLayout root = accountsChartBinding.root;
        return root;
    }

    /**
     * Inflates activity_accounts_chart and resolves each required child in turn, with one nested
     * null check per view. The binding is built and stored only when every child is found; any
     * miss drops out of the nesting to the exception at the end.
     */
    @Override
    public final void initViews() {
        // Inflated with no parent and not attached, so the root is not placed in a layout here;
        // createContentView returns it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_accounts_chart, null, false);
        // i is set to the id about to be looked up before each lookup, so when a lookup returns
        // null, i holds exactly that id. Example: if balances_arrow is found but balances_value is
        // not, i equals R.id.balances_value when the exception is built.
        int i = R.id.balances_arrow;
        // Each found view is cast to the type the binding constructor expects. A view of another
        // type under an id throws ClassCastException here and never reaches the missing-view
        // message.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balances_arrow);
        if (textView != null) {
            i = R.id.balances_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.balances_value);
            if (textView2 != null) {
                i = R.id.chart_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.chart_container);
                if (linearLayout != null) {
                    i = R.id.menuButtons;
                    View findView = ViewBindings.findChildViewById(inflate, R.id.menuButtons);
                    if (findView != null) {
                        // menuButtons is wrapped as a nested BarBinding, which onActivityReady
                        // passes to bindMenuButtons.
                        BarBinding bind = BarBinding.bind(findView);
                        i = R.id.multi_currency_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.multi_currency_container);
                        if (linearLayout2 != null) {
                            i = R.id.option1;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.option1);
                            if (linearLayout3 != null) {
                                i = R.id.option2;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.option2);
                                if (linearLayout4 != null) {
                                    i = R.id.option3;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.option3);
                                    if (linearLayout5 != null) {
                                        i = R.id.option4;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.option4);
                                        if (linearLayout6 != null) {
                                            i = R.id.optionFactory;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.optionFactory);
                                            if (frameLayout != null) {
                                                i = R.id.optionTransaction;
                                                // optionTransaction is the AppSwipeRefresh that gets
                                                // the data-refresh listener in onActivityReady.
                                                AppSwipeRefresh appSwipeRefresh = (AppSwipeRefresh) ViewBindings.findChildViewById(inflate, R.id.optionTransaction);
                                                if (appSwipeRefresh != null) {
                                                    i = R.id.periods_container;
                                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.periods_container);
                                                    if (linearLayout7 != null) {
                                                        i = R.id.periods_line_chart;
                                                        // periods_line_chart is the LineChart whose styling
                                                        // and bottom x axis onActivityReady sets up.
                                                        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.periods_line_chart);
                                                        if (lineChart != null) {
                                                            i = R.id.procedure_nested_scroll_view;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.procedure_nested_scroll_view);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.recyclerView;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                if (textView3 != null) {
                                                                    i = R.id.rvItem;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rvItem);
                                                                    if (textView4 != null) {
                                                                        i = R.id.scroll;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.scroll);
                                                                        if (textView5 != null) {
                                                                            i = R.id.scrollARRow;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.scrollARRow);
                                                                            if (textView6 != null) {
                                                                                i = R.id.select;
                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.select);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.selectedDateRangeType;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectedDateRangeType);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.selectedDateRangeType2;
                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectedDateRangeType2);
                                                                                        if (textView9 != null) {
                                                                                            i = R.id.selectedSortTypeText;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.selectedSortTypeText);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.textAccountReference;
                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textAccountReference);
                                                                                                if (textView11 != null) {
                                                                                                    i = R.id.textVAT;
                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textVAT);
                                                                                                    if (textView12 != null) {
                                                                                                        i = R.id.title;
                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                        if (textView13 != null) {
                                                                                                            // Arguments follow the constructor order: the
                                                                                                            // inflated root first, cast to FrameLayout, then
                                                                                                            // each view in lookup order, with the BarBinding in
                                                                                                            // the menuButtons slot. Many neighbours share the
                                                                                                            // TextView type, so swapping two would still compile
                                                                                                            // and silently bind the wrong views.
                                                                                                            AccountsChartBinding accountsChartBinding = new AccountsChartBinding((FrameLayout) inflate, textView, textView2, linearLayout, bind, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, frameLayout, appSwipeRefresh, linearLayout7, lineChart, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                                                            // The only normal exit; a completed lookup chain
                                                                                                            // never reaches the throw below.
                                                                                                            this.binding = accountsChartBinding;
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the numeric id left in i
        // into its resource name, so the message ends with, for example, id/balances_value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs after initViews and uses binding and the launching Intent. The view model is created
     * only after every listener is attached, and each observer registration reads this.viewModel
     * again and repeats the uninitialized check.
     */
    @Override
    public final void onActivityReady(Bundle bundle) {
        // ContextCompat.getColor resolves each colour for this activity's context, so theme and
        // configuration qualifiers apply.
        this.positiveColor = ContextCompat.getColor(this, R.color.colorIncomingArrowGreen);
        this.negativeColor = ContextCompat.getColor(this, R.color.colorAccentRed);

        AccountsChartBinding accountsChartBinding = this.binding;
        if (accountsChartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
            throw null;
        }
        // bindMenuButtons is not defined in this class; it receives the nested BarBinding built in
        // initViews.
        bindMenuButtons(accountsChartBinding.menuButtons);
        AccountsChartBinding accountsChartBinding2 = this.binding;
        if (accountsChartBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
            throw null;
        }
        LineChart lineChart = accountsChartBinding2.periodsLineChart;
        // The chart reacts to taps but not to dragging or scaling. It hides the description, the
        // legend, the right axis and the left-axis grid lines, but keeps the left axis line.
        lineChart.getDescription().setEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(true);
        lineChart.getAxisRight().setEnabled(false);
        AccountsChartBinding accountsChartBinding3 = this.binding;
        if (accountsChartBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
            throw null;
        }
        XAxis xAxis = accountsChartBinding3.periodsLineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // A granularity of 1 sets the minimum interval between x-axis labels to one unit, so two
        // labels are never as close as 0 and 0.5.
        xAxis.setGranularity(1.0f);
        xAxis.setDrawAxisLine(true);
        // The x axis sits at the bottom, and its label text comes from a ChartAxisFormatter built
        // with this activity.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ChartAxisFormatter(this, 0));
        AccountsChartBinding accountsChartBinding4 = this.binding;
        if (accountsChartBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
            throw null;
        }
        // Refreshes on the pull-to-refresh view go to a CallbackDispatcher built with this
        // activity.
        accountsChartBinding4.optionTransaction.setOnDataRefreshListener(new CallbackDispatcher(6, this));
        // Each option view gets its own AccountsChartClickListener built with this activity and
        // its own index, from 0 for option1 through 4 for optionFactory.
        accountsChartBinding4.option1.setOnClickListener(new AccountsChartClickListener(this, 0));
        accountsChartBinding4.option2.setOnClickListener(new AccountsChartClickListener(this, 1));
        accountsChartBinding4.option3.setOnClickListener(new AccountsChartClickListener(this, 2));
        accountsChartBinding4.option4.setOnClickListener(new AccountsChartClickListener(this, 3));
        accountsChartBinding4.optionFactory.setOnClickListener(new AccountsChartClickListener(this, 4));
        // The launching Intent goes to IntentViewModelFactory. AccountsChartsViewModel's
        // constructor reads the Intent's extras and throws NullPointerException when the group
        // type extra is missing or has the wrong type, so this screen must be started with one.
        Intent intent = getIntent();
        // ViewModelProvider returns the instance already stored for this activity when there is
        // one, so after a configuration change the constructor and its chart request do not run
        // again.
        AccountsChartsViewModel accountsChartsViewModel = new ViewModelProvider(this, new IntentViewModelFactory(intent, 0)).get(AccountsChartsViewModel.class);
        this.viewModel = accountsChartsViewModel;
        MutableLiveData groupLiveData = accountsChartsViewModel.getGroupLiveData();
        // Read from the local variable rather than the field. The constructor has already set the
        // group type, so the observer is handed that value as soon as the activity is active.
        groupLiveData.observe(this, new ForwardingObserver(new SyncTask(accountsChartsViewModel, 1, this), 9));
        // hasDataLiveData, multiCurrencyLiveData and resultLiveData have no getter, so each
        // field's a() result is cast to MutableLiveData directly.
        AccountsChartsViewModel accountsChartsViewModel3 = this.viewModel;
        if (accountsChartsViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        ((MutableLiveData) accountsChartsViewModel3.hasDataLiveData.getValue()).observe(this, new ForwardingObserver(new AccountsChartObserver(this, 3), 9));
        AccountsChartsViewModel accountsChartsViewModel4 = this.viewModel;
        if (accountsChartsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        ((MutableLiveData) accountsChartsViewModel4.multiCurrencyLiveData.getValue()).observe(this, new ForwardingObserver(new AccountsChartObserver(this, 1), 9));
        AccountsChartsViewModel accountsChartsViewModel5 = this.viewModel;
        if (accountsChartsViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        // chartLiveData holds the ChartPeriod that refreshResult reads; refreshResult throws if it
        // is still null.
        accountsChartsViewModel5.getChartLiveData().observe(this, new ForwardingObserver(new AccountsChartObserver(this, 7), 9));
        AccountsChartsViewModel accountsChartsViewModel6 = this.viewModel;
        if (accountsChartsViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        // balancesLiveData receives BalanceFormatter.format of the first currency's balances,
        // which refreshResult later passes on as a List.
        accountsChartsViewModel6.getBalancesLiveData().observe(this, new ForwardingObserver(new AccountsChartObserver(this, 6), 9));
        AccountsChartsViewModel accountsChartsViewModel7 = this.viewModel;
        if (accountsChartsViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        // flagLiveData supplies the Boolean passed to AppUtils.buildChartData, and it must be
        // non-null whenever refreshResult runs.
        accountsChartsViewModel7.getFlagLiveData().observe(this, new ForwardingObserver(new AccountsChartObserver(this, 4), 9));
        AccountsChartsViewModel accountsChartsViewModel8 = this.viewModel;
        if (accountsChartsViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        ((MutableLiveData) accountsChartsViewModel8.resultLiveData.getValue()).observe(this, new ForwardingObserver(new AccountsChartObserver(this, 0), 9));
        // errorEvent and loadingState are fields of BaseViewModel, so the view model is read
        // through that type here.
        BaseViewModel accountsChartsViewModel9 = this.viewModel;
        if (accountsChartsViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        accountsChartsViewModel9.errorEvent.observe(this, new ForwardingObserver(new AccountsChartObserver(this, 2), 9));
        BaseViewModel accountsChartsViewModel10 = this.viewModel;
        if (accountsChartsViewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
            throw null;
        }
        accountsChartsViewModel10.loadingState.observe(this, new ForwardingObserver(new AccountsChartObserver(this, 5), 9));
    }
}
