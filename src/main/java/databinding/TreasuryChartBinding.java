/*
 * Holds the views of the treasury line-chart screen so the screen, its observers and its header
 * code can reach them by field. The constructor stores the views it is handed and nests the bottom
 * bar as its own binding in header. Nothing here looks views up or checks them for null.
 * layFooterButton is not a separate view but a second field for operationDateLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.norlerio.amb.common.views.AppSwipeRefresh;


/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class TreasuryChartBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout currencyLayout;
    public final TextView currencyTextView;
    /**
     * The bottom bar's binding; its buttons are reached through header.getRoot(), since
     * HeaderBinding keeps only the root.
     */
    public final HeaderBinding header;
    /**
     * A LineChart from the MPAndroidChart library, which plots the chart.
     */
    public final LineChart lineChart;
    public final LinearLayout operationDateLayout;
    public final LinearLayout periodLayout;
    public final AppSwipeRefresh swipeRefresh;
    public final LinearLayout valueDateLayout;
    // The views the chart's observers and its group/account header (app.treasury.chart.TreasuryChartObserver,
    // SyncTask mode 8) reach.
    public final TextView firstTypeLabel;
    public final TextView secondTypeLabel;
    public final LinearLayout chartDataTypes;
    public final LinearLayout layCurrencies;
    public final FrameLayout progressLoader;
    public final TextView currenciesHeader;
    /**
     * Three fixed currency slots; showing a fourth would need a new field here and a new
     * constructor parameter.
     */
    public final TextView currency1Text;
    public final TextView currency2Text;
    public final TextView currency3Text;
    public final TextView noDataIcon;
    public final TextView noDataText;
    public final TextView periodLabel;
    public final TextView tvHeader;
    public final TextView tvName;
    public final TextView tvTitle;
    /**
     * Set from operationDateLayout, so both fields point to one view. A visibility change or click
     * listener set through either acts on the same view.
     */
    public final LinearLayout layFooterButton;

    /**
     * Twenty-five arguments in an order unlike the fields', many of them the same type. A swapped
     * pair of TextViews or LinearLayouts still compiles and only shows up as the wrong view
     * changing on screen.
     */
    public TreasuryChartBinding(FrameLayout root, TextView firstTypeLabel, TextView secondTypeLabel, HeaderBinding header, LinearLayout chartDataTypes, LinearLayout layCurrencies, LinearLayout datesLayout, LinearLayout periodLayout, LinearLayout valueDateLayout, FrameLayout progressLoader, AppSwipeRefresh swipeRefresh, LinearLayout operationDateLayout, LinearLayout currencyLayout, LineChart lineChart, TextView currenciesHeader, TextView currencyTextView, TextView currency1Text, TextView currency2Text, TextView currency3Text, TextView noDataIcon, TextView noDataText, TextView periodLabel, TextView tvHeader, TextView tvName, TextView tvTitle) {
        this.root = root;
        this.currencyLayout = currencyLayout;
        this.currencyTextView = currencyTextView;
        this.header = header;
        this.lineChart = lineChart;
        this.operationDateLayout = operationDateLayout;
        this.periodLayout = periodLayout;
        this.swipeRefresh = swipeRefresh;
        this.valueDateLayout = valueDateLayout;
        this.firstTypeLabel = firstTypeLabel;
        this.secondTypeLabel = secondTypeLabel;
        this.chartDataTypes = chartDataTypes;
        this.layCurrencies = layCurrencies;
        this.progressLoader = progressLoader;
        this.currenciesHeader = currenciesHeader;
        this.currency1Text = currency1Text;
        this.currency2Text = currency2Text;
        this.currency3Text = currency3Text;
        this.noDataIcon = noDataIcon;
        this.noDataText = noDataText;
        this.periodLabel = periodLabel;
        this.tvHeader = tvHeader;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        // The search footer is the operation_date_layout row.
        this.layFooterButton = operationDateLayout;
    }

    /**
     * Returns the FrameLayout field, the same object passed in as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
