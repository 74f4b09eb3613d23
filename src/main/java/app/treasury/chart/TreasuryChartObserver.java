/*
 * Applies view-model updates to the treasury chart activity's binding, with kind choosing what the
 * incoming value means and which views it changes. The value may be chart data, a visibility flag,
 * an error, a period or a list of balances by currency. Most branches only show or hide views or
 * set label text and colour, and each one sets both states of what it controls, so the last update
 * received decides the screen. Branches that touch views read activity.treasuryChartBinding at
 * that moment and cannot finish normally while it is null; the error branch needs no binding.
 */
package app.treasury.chart;

import kotlin.jvm.functions.Function1;

import android.util.ArrayMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.TreasuryDisabledException;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;
import com.github.mikephil.charting.charts.LineChart;

import app.accounts.query.ChartPeriod;
import app.backtotop.ChartMarkerView;
import databinding.TreasuryChartBinding;
import app.util2.AppUtils;

import app.charts.ChartResult;

import errors.BalanceFormatter;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TreasuryChartObserver extends Lambda implements Function1 {
    /**
     * Fixed per instance, so each observer applies only one kind of value; kinds above 7 all reach
     * the currency-label default.
     */
    public final int kind;
    public final TreasuryChartActivity activity;

    public TreasuryChartObserver(TreasuryChartActivity activity, int kind) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every path that completes normally returns this Unit, since the observer produces no
        // result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TreasuryChartActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ChartResult chartData = (ChartResult) obj;
                TreasuryChartBinding accountsChartBinding = activity.treasuryChartBinding;
                if (accountsChartBinding == null) {
                    Intrinsics.k("treasuryChartBinding");
                    throw null;
                }
                // A null ChartResult leaves the chart as it was, although the binding is still
                // required first.
                if (chartData != null) {
                    LineChart lineChart = accountsChartBinding.lineChart;
                    // clear drops the previous data before the new line data is set, so no points
                    // from an earlier period or currency set remain.
                    lineChart.clear();
                    lineChart.setData(chartData.lineData);
                    TreasuryChartViewModel treasuryChartViewModel = activity.treasuryChartViewModel;
                    if (treasuryChartViewModel == null) {
                        Intrinsics.k("treasuryChartViewModel");
                        throw null;
                    }
                    // Marker count is 6 for every period except ChartPeriod.QUARTERS, which gets
                    // 4. The period is read from the view model's chart-data value when new chart
                    // data arrives, so data delivered for quarters builds a marker with 4.
                    int count = 6;
                    if (treasuryChartViewModel.getChartData().getValue() == ChartPeriod.QUARTERS) {
                        count = 4;
                    }
                    ArrayMap colorsByValue = chartData.colorsByValue;
                    ArrayMap labelsByColor = chartData.labelsByColor;
                    // A new ChartMarkerView is built on each update, so it carries this result's
                    // colour and label maps.
                    lineChart.setMarker(new ChartMarkerView(activity, count, colorsByValue, labelsByColor));
                    // invalidate asks the chart to redraw with the new data and marker.
                    lineChart.invalidate();
                    break;
                }
                break;
            case 1:
                Boolean currenciesVisible = (Boolean) obj;
                Intrinsics.d(currenciesVisible, "it");
                // When currencies are shown, tapping layCurrencies opens the currency dialog
                // through TreasuryChartClickListener code 5, which lands in that listener's
                // default branch.
                if (currenciesVisible.booleanValue()) {
                    TreasuryChartBinding accountsChartBinding2 = activity.treasuryChartBinding;
                    if (accountsChartBinding2 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    AppUtils.makeVisible(accountsChartBinding2.currenciesHeader);
                    TreasuryChartBinding accountsChartBinding3 = activity.treasuryChartBinding;
                    if (accountsChartBinding3 != null) {
                        accountsChartBinding3.layCurrencies.setOnClickListener(new TreasuryChartClickListener(activity, 5));
                        break;
                    } else {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                } else {
                    TreasuryChartBinding accountsChartBinding4 = activity.treasuryChartBinding;
                    if (accountsChartBinding4 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    AppUtils.makeGone(accountsChartBinding4.currenciesHeader);
                    TreasuryChartBinding accountsChartBinding5 = activity.treasuryChartBinding;
                    if (accountsChartBinding5 != null) {
                        // A null listener stops taps on layCurrencies from opening the currency
                        // dialog while the header is hidden.
                        accountsChartBinding5.layCurrencies.setOnClickListener(null);
                        break;
                    } else {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                }
            case 2:
                Throwable error = (Throwable) obj;
                // A TreasuryDisabledException sends the user to ForecastStatementsActivity instead
                // of showing a message; any other Throwable is passed to
                // BalanceFormatter.showError.
                if (error instanceof TreasuryDisabledException) {
                    int initialState = TreasuryChartActivity.INIT_MARKER;
                    activity.navigateTo(ForecastStatementsActivity.class);
                    break;
                } else {
                    Intrinsics.d(error, "error");
                    BalanceFormatter.showError(activity, error);
                    break;
                }
            case 3:
                Boolean chartVisible = (Boolean) obj;
                Intrinsics.d(chartVisible, "visibility");
                // The two branches mirror each other. With data, the no-data icon and text are
                // hidden and the currencies row, chart and period row are shown; without data, the
                // reverse. All five views are set on each update.
                if (chartVisible.booleanValue()) {
                    TreasuryChartBinding accountsChartBinding6 = activity.treasuryChartBinding;
                    if (accountsChartBinding6 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    TextView textView = accountsChartBinding6.noDataIcon;
                    Intrinsics.d(textView, "txtIconNoData");
                    AppUtils.makeGone(textView);
                    TextView textView2 = accountsChartBinding6.noDataText;
                    Intrinsics.d(textView2, "txtNoDataAvailable");
                    AppUtils.makeGone(textView2);
                    LinearLayout linearLayout = accountsChartBinding6.layCurrencies;
                    Intrinsics.d(linearLayout, "layCurrencies");
                    AppUtils.makeVisible(linearLayout);
                    LineChart lineChart2 = accountsChartBinding6.lineChart;
                    Intrinsics.d(lineChart2, "lcTreasuryChart");
                    AppUtils.makeVisible(lineChart2);
                    LinearLayout linearLayout2 = accountsChartBinding6.periodLayout;
                    Intrinsics.d(linearLayout2, "layPeriod");
                    AppUtils.makeVisible(linearLayout2);
                    break;
                } else {
                    TreasuryChartBinding accountsChartBinding7 = activity.treasuryChartBinding;
                    if (accountsChartBinding7 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    TextView textView3 = accountsChartBinding7.noDataIcon;
                    Intrinsics.d(textView3, "txtIconNoData");
                    AppUtils.makeVisible(textView3);
                    TextView textView4 = accountsChartBinding7.noDataText;
                    Intrinsics.d(textView4, "txtNoDataAvailable");
                    AppUtils.makeVisible(textView4);
                    LinearLayout linearLayout3 = accountsChartBinding7.layCurrencies;
                    Intrinsics.d(linearLayout3, "layCurrencies");
                    AppUtils.makeGone(linearLayout3);
                    LineChart lineChart3 = accountsChartBinding7.lineChart;
                    Intrinsics.d(lineChart3, "lcTreasuryChart");
                    AppUtils.makeGone(lineChart3);
                    LinearLayout linearLayout4 = accountsChartBinding7.periodLayout;
                    Intrinsics.d(linearLayout4, "layPeriod");
                    AppUtils.makeGone(linearLayout4);
                    break;
                }
            case 4:
                Boolean dataTypesVisible = (Boolean) obj;
                Intrinsics.d(dataTypesVisible, "visibility");
                // Only chartDataTypes changes here; the other views keep whatever state earlier
                // updates left.
                if (dataTypesVisible.booleanValue()) {
                    TreasuryChartBinding accountsChartBinding8 = activity.treasuryChartBinding;
                    if (accountsChartBinding8 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    LinearLayout linearLayout5 = accountsChartBinding8.chartDataTypes;
                    Intrinsics.d(linearLayout5, "treasuryChartBinding.layChartDataTypes");
                    AppUtils.makeVisible(linearLayout5);
                    break;
                } else {
                    TreasuryChartBinding accountsChartBinding9 = activity.treasuryChartBinding;
                    if (accountsChartBinding9 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    LinearLayout linearLayout6 = accountsChartBinding9.chartDataTypes;
                    Intrinsics.d(linearLayout6, "treasuryChartBinding.layChartDataTypes");
                    AppUtils.makeGone(linearLayout6);
                    break;
                }
            case 5:
                Boolean operationBalances = (Boolean) obj;
                Intrinsics.d(operationBalances, "operationBalances");
                // true puts string 2131886431 first in negativeColor and 2131886406 second in
                // positiveColor. false swaps both text and colour, so the same two strings and
                // colours appear and only their order changes.
                if (operationBalances.booleanValue()) {
                    TreasuryChartBinding accountsChartBinding10 = activity.treasuryChartBinding;
                    if (accountsChartBinding10 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    accountsChartBinding10.firstTypeLabel.setText(2131886431);
                    TreasuryChartBinding accountsChartBinding11 = activity.treasuryChartBinding;
                    if (accountsChartBinding11 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    // The colours are read from the activity's negativeColor and positiveColor
                    // fields on each update.
                    accountsChartBinding11.firstTypeLabel.setTextColor(activity.negativeColor);
                    TreasuryChartBinding accountsChartBinding12 = activity.treasuryChartBinding;
                    if (accountsChartBinding12 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    accountsChartBinding12.secondTypeLabel.setText(2131886406);
                    TreasuryChartBinding accountsChartBinding13 = activity.treasuryChartBinding;
                    if (accountsChartBinding13 != null) {
                        accountsChartBinding13.secondTypeLabel.setTextColor(activity.positiveColor);
                        break;
                    } else {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                } else {
                    TreasuryChartBinding accountsChartBinding14 = activity.treasuryChartBinding;
                    if (accountsChartBinding14 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    accountsChartBinding14.firstTypeLabel.setText(2131886406);
                    TreasuryChartBinding accountsChartBinding15 = activity.treasuryChartBinding;
                    if (accountsChartBinding15 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    accountsChartBinding15.firstTypeLabel.setTextColor(activity.positiveColor);
                    TreasuryChartBinding accountsChartBinding16 = activity.treasuryChartBinding;
                    if (accountsChartBinding16 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    accountsChartBinding16.secondTypeLabel.setText(2131886431);
                    TreasuryChartBinding accountsChartBinding17 = activity.treasuryChartBinding;
                    if (accountsChartBinding17 != null) {
                        accountsChartBinding17.secondTypeLabel.setTextColor(activity.negativeColor);
                        break;
                    } else {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                }
            case 6:
                Boolean loading = (Boolean) obj;
                Intrinsics.d(loading, "visibility");
                // Shows or hides only progressLoader; the chart views are left as they are.
                if (loading.booleanValue()) {
                    TreasuryChartBinding accountsChartBinding18 = activity.treasuryChartBinding;
                    if (accountsChartBinding18 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    FrameLayout frameLayout = accountsChartBinding18.progressLoader;
                    Intrinsics.d(frameLayout, "treasuryChartBinding.layProgressLoader");
                    AppUtils.makeVisible(frameLayout);
                    break;
                } else {
                    TreasuryChartBinding accountsChartBinding19 = activity.treasuryChartBinding;
                    if (accountsChartBinding19 == null) {
                        Intrinsics.k("treasuryChartBinding");
                        throw null;
                    }
                    FrameLayout frameLayout2 = accountsChartBinding19.progressLoader;
                    Intrinsics.d(frameLayout2, "treasuryChartBinding.layProgressLoader");
                    AppUtils.makeGone(frameLayout2);
                    break;
                }
            case 7:
                // The period's labelResId becomes the period label's text; reading it from a null
                // value throws a NullPointerException.
                ChartPeriod chartPeriod = (ChartPeriod) obj;
                TreasuryChartBinding accountsChartBinding20 = activity.treasuryChartBinding;
                if (accountsChartBinding20 != null) {
                    accountsChartBinding20.periodLabel.setText(chartPeriod.labelResId);
                    break;
                } else {
                    Intrinsics.k("treasuryChartBinding");
                    throw null;
                }
            default:
                // Any kind outside 0 to 7 lands here and treats the value as a list of
                // ChartBalancesByCurrency whose currencies label up to three text views.
                List list = (List) obj;
                // A null or empty list leaves the currency labels exactly as they were.
                if (list != null) {
                    int initialState = TreasuryChartActivity.INIT_MARKER;
                    if (!list.isEmpty()) {
                        TreasuryChartBinding accountsChartBinding21 = activity.treasuryChartBinding;
                        if (accountsChartBinding21 == null) {
                            Intrinsics.k("treasuryChartBinding");
                            throw null;
                        }
                        // Each size branch sets the visibility of all three labels, so going from
                        // three currencies to one hides the two extra labels.
                        int size = list.size();
                        TextView textView5 = accountsChartBinding21.currency3Text;
                        TextView textView6 = accountsChartBinding21.currency2Text;
                        TextView textView7 = accountsChartBinding21.currency1Text;
                        // Two entries: currency1Text gets list[0], currency2Text gets list[1] and
                        // currency3Text is hidden.
                        if (size == 2) {
                            Intrinsics.d(textView5, "txtCurrency3");
                            AppUtils.makeGone(textView5);
                            Intrinsics.d(textView6, "txtCurrency2");
                            AppUtils.makeVisible(textView6);
                            Intrinsics.d(textView7, "txtCurrency1");
                            AppUtils.makeVisible(textView7);
                            textView6.setText(((ChartBalancesByCurrency) list.get(1)).getCurrency());
                            textView7.setText(((ChartBalancesByCurrency) list.get(0)).getCurrency());
                            break;
                        } else if (size != 3) {
                            Intrinsics.d(textView5, "txtCurrency3");
                            AppUtils.makeGone(textView5);
                            Intrinsics.d(textView6, "txtCurrency2");
                            AppUtils.makeGone(textView6);
                            Intrinsics.d(textView7, "txtCurrency1");
                            AppUtils.makeVisible(textView7);
                            textView7.setText(((ChartBalancesByCurrency) list.get(0)).getCurrency());
                            break;
                        } else {
                            Intrinsics.d(textView5, "txtCurrency3");
                            AppUtils.makeVisible(textView5);
                            Intrinsics.d(textView6, "txtCurrency2");
                            AppUtils.makeVisible(textView6);
                            Intrinsics.d(textView7, "txtCurrency1");
                            AppUtils.makeVisible(textView7);
                            textView5.setText(((ChartBalancesByCurrency) list.get(2)).getCurrency());
                            textView6.setText(((ChartBalancesByCurrency) list.get(1)).getCurrency());
                            textView7.setText(((ChartBalancesByCurrency) list.get(0)).getCurrency());
                            break;
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
