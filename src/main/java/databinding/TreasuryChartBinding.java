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
    public final HeaderBinding header;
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
    public final TextView currency1Text;
    public final TextView currency2Text;
    public final TextView currency3Text;
    public final TextView noDataIcon;
    public final TextView noDataText;
    public final TextView periodLabel;
    public final TextView tvHeader;
    public final TextView tvName;
    public final TextView tvTitle;
    public final LinearLayout layFooterButton;

    public TreasuryChartBinding(FrameLayout root, TextView unused1, TextView unused2, HeaderBinding header, LinearLayout unused4, LinearLayout unused5, LinearLayout unused6, LinearLayout periodLayout, LinearLayout valueDateLayout, FrameLayout unused9, AppSwipeRefresh swipeRefresh, LinearLayout operationDateLayout, LinearLayout currencyLayout, LineChart lineChart, TextView unused14, TextView currencyTextView, TextView unused16, TextView unused17, TextView unused18, TextView unused19, TextView unused20, TextView unused21, TextView unused22, TextView unused23, TextView unused24) {
        this.root = root;
        this.currencyLayout = currencyLayout;
        this.currencyTextView = currencyTextView;
        this.header = header;
        this.lineChart = lineChart;
        this.operationDateLayout = operationDateLayout;
        this.periodLayout = periodLayout;
        this.swipeRefresh = swipeRefresh;
        this.valueDateLayout = valueDateLayout;
        this.firstTypeLabel = unused1;
        this.secondTypeLabel = unused2;
        this.chartDataTypes = unused4;
        this.layCurrencies = unused5;
        this.progressLoader = unused9;
        this.currenciesHeader = unused14;
        this.currency1Text = unused16;
        this.currency2Text = unused17;
        this.currency3Text = unused18;
        this.noDataIcon = unused19;
        this.noDataText = unused20;
        this.periodLabel = unused21;
        this.tvHeader = unused22;
        this.tvName = unused23;
        this.tvTitle = unused24;
        this.layFooterButton = operationDateLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
