/*
 * Builds the treasury forecast chart screen and connects it to its view model. initViews inflates
 * a layout, checks each required child view in turn and packs them into a TreasuryChartBinding
 * kept on the activity. createContentView hands that binding's root to BaseActivity.
 * onActivityReady then resolves two colors, sets up the LineChart and its X axis, attaches the
 * refresh listener and five click listeners, and gets a TreasuryChartViewModel built from the
 * launching Intent. Last, it subscribes observers to the model's LiveData values, so screen
 * updates arrive through observer objects built with this activity and a numeric kind.
 */
package com.norlerio.amb.treasury.forecast_statements.chart;

import androidx.viewbinding.ViewBindings;

import app.navigation.BaseActivity;

import androidx.core.content.ContextCompat;

import app.treasury.chart.TreasuryChartClickListener;
import app.treasury.chart.TreasuryChartObserver;

import app.binding.BarBinding;
import databinding.HeaderBinding;
import databinding.TreasuryChartBinding;

import app.accounts.charts.ChartAxisFormatter;

import listeners.CallbackAdapter;

import observers.ObserverAdapter;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

import app.screens.TreasuryScreen;

import app.remittance.tasks.SyncTask;

import app.common.ui.BaseViewModel;
import app.common.ui.IntentViewModelFactory;

/**
 * Screen showing a treasury forecast chart. initViews creates the binding, and createContentView
 * and onActivityReady read it, so initViews must run before either one. Each later read checks the
 * field again and ends in throw null if it is still unset.
 */
public final class TreasuryChartActivity extends BaseActivity implements TreasuryScreen {

    public static final int INIT_MARKER = 0;
    /**
     * Assigned only by initViews, and only after every required view is found; every other member
     * that reads it checks for null and throws through throwUninitializedPropertyAccessException.
     */
    public TreasuryChartBinding treasuryChartBinding;
    /**
     * Assigned in onActivityReady just before the observers are registered, which is why each
     * registration after that rereads and checks it.
     */
    public TreasuryChartViewModel treasuryChartViewModel;
    /**
     * Both colors are resolved at the very start of onActivityReady, before any listener or
     * observer that receives this activity is created, so they are already set when LiveData first
     * delivers values.
     */
    public int negativeColor;
    public int positiveColor;

    /**
     * Returns the root FrameLayout of the binding. Before initViews has run the field is
     * null, and this method never returns normally.
     */
    @Override
    public final View createContentView() {
        TreasuryChartBinding binding = this.treasuryChartBinding;
        if (binding != null) {
            FrameLayout frameLayout = binding.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "treasuryChartBinding.root");
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("treasuryChartBinding");
        throw null;
    }

    /**
     * Looks up every required child by ID in a fixed order. The first one that is missing ends the
     * method with a NullPointerException naming that resource, and treasuryChartBinding is
     * assigned only when all are found. A LinearLayout and a NestedScrollView are checked for
     * presence only and are not kept in the binding.
     */
    @Override
    public final void initViews() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the tree stands alone; its root is
        // cast to FrameLayout when the binding is built, so the layout's top element must be a
        // FrameLayout or that cast throws ClassCastException.
        View view = layoutInflater.inflate(2131558476, (ViewGroup) null, false);
        // Holds the ID being looked up, reported if that view is missing.
        int missingId = 2131361926;
        TextView firstBalanceTextView = (TextView) ViewBindings.findChildViewById(view, 2131361926);
        if (firstBalanceTextView != null) {
            // missingId is advanced before each lookup, so on failure it names the view that was
            // absent; for example, if the second TextView is missing, the chain stops here and the
            // exception reports 2131361933.
            missingId = 2131361933;
            TextView secondBalanceTextView = (TextView) ViewBindings.findChildViewById(view, 2131361933);
            if (secondBalanceTextView != null) {
                missingId = 2131362169;
                View headerView = ViewBindings.findChildViewById(view, 2131362169);
                if (headerView != null) {
                    // The header child gets its own binding; onActivityReady later binds the menu
                    // buttons from its root.
                    HeaderBinding header = HeaderBinding.bind(headerView);
                    missingId = 2131362173;
                    // This LinearLayout must exist, or the method throws, but it is not stored in
                    // the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362173)) != null) {
                        missingId = 2131362174;
                        LinearLayout balancesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362174);
                        if (balancesLayout != null) {
                            missingId = 2131362189;
                            LinearLayout chartLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362189);
                            if (chartLayout != null) {
                                missingId = 2131362217;
                                LinearLayout datesLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362217);
                                if (datesLayout != null) {
                                    missingId = 2131362256;
                                    LinearLayout periodLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362256);
                                    if (periodLayout != null) {
                                        missingId = 2131362266;
                                        LinearLayout valueDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362266);
                                        if (valueDateLayout != null) {
                                            missingId = 2131362268;
                                            FrameLayout statusLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362268);
                                            if (statusLayout != null) {
                                                missingId = 2131362271;
                                                AppSwipeRefresh swipeRefresh = (AppSwipeRefresh) ViewBindings.findChildViewById(view, 2131362271);
                                                if (swipeRefresh != null) {
                                                    missingId = 2131362306;
                                                    LinearLayout operationDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362306);
                                                    if (operationDateLayout != null) {
                                                        missingId = 2131362316;
                                                        LinearLayout currencyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362316);
                                                        if (currencyLayout != null) {
                                                            missingId = 2131362321;
                                                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, 2131362321);
                                                            if (lineChart != null) {
                                                                missingId = 2131362415;
                                                                // Same rule for this NestedScrollView: it must be
                                                                // present, but it is not kept.
                                                                if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131362415)) != null) {
                                                                    missingId = 2131362648;
                                                                    TextView periodTextView = (TextView) ViewBindings.findChildViewById(view, 2131362648);
                                                                    if (periodTextView != null) {
                                                                        missingId = 2131362660;
                                                                        TextView currencyTextView = (TextView) ViewBindings.findChildViewById(view, 2131362660);
                                                                        if (currencyTextView != null) {
                                                                            missingId = 2131362686;
                                                                            TextView dateTextView = (TextView) ViewBindings.findChildViewById(view, 2131362686);
                                                                            if (dateTextView != null) {
                                                                                missingId = 2131362714;
                                                                                TextView firstLegendTextView = (TextView) ViewBindings.findChildViewById(view, 2131362714);
                                                                                if (firstLegendTextView != null) {
                                                                                    missingId = 2131362715;
                                                                                    TextView secondLegendTextView = (TextView) ViewBindings.findChildViewById(view, 2131362715);
                                                                                    if (secondLegendTextView != null) {
                                                                                        missingId = 2131362716;
                                                                                        TextView thirdLegendTextView = (TextView) ViewBindings.findChildViewById(view, 2131362716);
                                                                                        if (thirdLegendTextView != null) {
                                                                                            missingId = 2131362767;
                                                                                            TextView summaryTextView = (TextView) ViewBindings.findChildViewById(view, 2131362767);
                                                                                            if (summaryTextView != null) {
                                                                                                missingId = 2131362852;
                                                                                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131362852);
                                                                                                if (titleTextView != null) {
                                                                                                    missingId = 2131362886;
                                                                                                    TextView totalTextView = (TextView) ViewBindings.findChildViewById(view, 2131362886);
                                                                                                    if (totalTextView != null) {
                                                                                                        missingId = 2131362929;
                                                                                                        TextView valueDateTextView = (TextView) ViewBindings.findChildViewById(view, 2131362929);
                                                                                                        if (valueDateTextView != null) {
                                                                                                            missingId = 2131362960;
                                                                                                            TextView warningTextView = (TextView) ViewBindings.findChildViewById(view, 2131362960);
                                                                                                            if (warningTextView != null) {
                                                                                                                // Reached only when every lookup has succeeded; the
                                                                                                                // binding takes the root and each found view in this
                                                                                                                // order, and no other code in this class assigns the
                                                                                                                // field.
                                                                                                                this.treasuryChartBinding = new TreasuryChartBinding((FrameLayout) view, firstBalanceTextView, secondBalanceTextView, header, balancesLayout, chartLayout, datesLayout, periodLayout, valueDateLayout, statusLayout, swipeRefresh, operationDateLayout, currencyLayout, lineChart, periodTextView, currencyTextView, dateTextView, firstLegendTextView, secondLegendTextView, thirdLegendTextView, summaryTextView, titleTextView, totalTextView, valueDateTextView, warningTextView);
                                                                                                                // Returning here skips the throw below, which is the
                                                                                                                // single exit for every failed lookup.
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
        }
        // getResourceName turns missingId into its full package:type/name form for the message;
        // treasuryChartBinding stays null on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The steps run in a required order: colors, header menu and chart setup, listeners, the view
     * model, and only then the observers, because each observer registration reads
     * treasuryChartViewModel. The activity is the lifecycle owner for every observe call, so
     * LiveData delivers only while the activity is at least started and sends the current value
     * once it becomes active.
     */
    @Override
    public final void onActivityReady(Bundle bundle) {
        this.negativeColor = ContextCompat.getColor(this, 2131100532);
        this.positiveColor = ContextCompat.getColor(this, 2131099810);

        TreasuryChartBinding binding = this.treasuryChartBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartBinding");
            throw null;
        }
        // BarBinding is bound onto the same header root that HeaderBinding wrapped, and the result
        // goes to bindMenuButtons from BaseActivity.
        bindMenuButtons(BarBinding.bind(binding.header.root));
        TreasuryChartBinding chartBinding = this.treasuryChartBinding;
        if (chartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartBinding");
            throw null;
        }
        LineChart lineChart = chartBinding.lineChart;
        // Description and legend are hidden, and drag and pinch-scale are off while touch stays
        // on, so taps still reach the chart; only the left Y axis is drawn, with its line but no
        // grid.
        lineChart.getDescription().setEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisLeft().setDrawAxisLine(true);
        lineChart.getAxisRight().setEnabled(false);
        TreasuryChartBinding axisBinding = this.treasuryChartBinding;
        if (axisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartBinding");
            throw null;
        }
        XAxis xAxis = axisBinding.lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps X labels at least one unit apart, so they never fall on fractional X
        // values between points; ChartAxisFormatter turns those X values into label text.
        xAxis.setGranularity(1.0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ChartAxisFormatter(this, 1));

        TreasuryChartBinding listenersBinding = this.treasuryChartBinding;
        if (listenersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartBinding");
            throw null;
        }
        // The refresh listener and all five click listeners are built with this activity and a
        // kind number; click kinds 0 to 4 go to the currency text, the value-date row, the
        // currency row, the period row and the operation-date row, in that order.
        CallbackAdapter refreshListener = new CallbackAdapter(9, this);
        AppSwipeRefresh appSwipeRefresh = listenersBinding.swipeRefresh;
        appSwipeRefresh.setOnDataRefreshListener(refreshListener);
        TreasuryChartClickListener currencyTextListener = new TreasuryChartClickListener(this, 0);
        listenersBinding.currencyTextView.setOnClickListener(currencyTextListener);
        TreasuryChartClickListener valueDateListener = new TreasuryChartClickListener(this, 1);
        listenersBinding.valueDateLayout.setOnClickListener(valueDateListener);
        TreasuryChartClickListener currencyLayoutListener = new TreasuryChartClickListener(this, 2);
        listenersBinding.currencyLayout.setOnClickListener(currencyLayoutListener);
        TreasuryChartClickListener periodListener = new TreasuryChartClickListener(this, 3);
        listenersBinding.periodLayout.setOnClickListener(periodListener);
        TreasuryChartClickListener operationDateListener = new TreasuryChartClickListener(this, 4);
        listenersBinding.operationDateLayout.setOnClickListener(operationDateListener);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The factory gets the launching Intent so the view model can read its extras.
        // ViewModelProvider keeps one instance per activity scope, so after a configuration change
        // the existing model is returned, and its constructor, with the load it starts, does not
        // run again.
        TreasuryChartViewModel treasuryChartViewModel = new ViewModelProvider(this, new IntentViewModelFactory(intent, 0)).get(TreasuryChartViewModel.class);
        this.treasuryChartViewModel = treasuryChartViewModel;

        // The constructor has already stored the forecast type here, so the SyncTask observer
        // receives it as soon as the activity is started.
        MutableLiveData forecastTypeData = treasuryChartViewModel.getForecastType();
        SyncTask forecastCallback = new SyncTask(treasuryChartViewModel, 8, this);
        forecastTypeData.observe(this, new ObserverAdapter(forecastCallback, 18));

        // TreasuryChartObserver kinds map to view-model values as follows: 4 value-date
        // visibility, 3 chart visibility, 1 multiple currencies, 7 chart data, 5 value-date
        // enabled, 8 balances, 0 chart content, 2 errors, 6 loading.
        TreasuryChartViewModel valueDateVisibleModel = this.treasuryChartViewModel;
        // Each registration rereads the field; these checks pass because the assignment above has
        // already run.
        if (valueDateVisibleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        ((MutableLiveData) valueDateVisibleModel.valueDateVisible.getValue()).observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 4), 18));
        TreasuryChartViewModel chartVisibleModel = this.treasuryChartViewModel;
        if (chartVisibleModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        ((MutableLiveData) chartVisibleModel.chartVisible.getValue()).observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 3), 18));
        TreasuryChartViewModel currenciesModel = this.treasuryChartViewModel;
        if (currenciesModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        ((MutableLiveData) currenciesModel.multipleCurrencies.getValue()).observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 1), 18));
        TreasuryChartViewModel chartDataModel = this.treasuryChartViewModel;
        if (chartDataModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        // getChartData, getValueDateEnabled and getBalances reach the same lazies that the other
        // registrations read through getValue().
        chartDataModel.getChartData().observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 7), 18));
        TreasuryChartViewModel valueDateEnabledModel = this.treasuryChartViewModel;
        if (valueDateEnabledModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        valueDateEnabledModel.getValueDateEnabled().observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 5), 18));
        TreasuryChartViewModel balancesModel = this.treasuryChartViewModel;
        if (balancesModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        balancesModel.getBalances().observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 8), 18));
        TreasuryChartViewModel chartContentModel = this.treasuryChartViewModel;
        if (chartContentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        ((MutableLiveData) chartContentModel.chartContent.getValue()).observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 0), 18));
        // errorEvent and loadingState are fields of BaseViewModel, so for these two the model is
        // read through that type.
        BaseViewModel errorsModel = this.treasuryChartViewModel;
        if (errorsModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        errorsModel.errorEvent.observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 2), 18));
        BaseViewModel loadingModel = this.treasuryChartViewModel;
        if (loadingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treasuryChartViewModel");
            throw null;
        }
        loadingModel.loadingState.observe(this, new ObserverAdapter(new TreasuryChartObserver(this, 6), 18));
    }
}
