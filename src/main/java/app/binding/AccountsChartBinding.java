/*
 * Gathers the views of the accounts chart screen in one object that its caller builds from views
 * it has already found. Some views are held twice: lcAccountsChart and periodsLineChart hold one
 * chart, and the single footerButton argument fills two fields, so work done through one name
 * shows through the other. Fields with no matching constructor parameter are set to null and,
 * being final, stay null.
 */
package app.binding;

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
public final class AccountsChartBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView btnFirstBalancesType;
    public final TextView btnSecondBalancesType;
    public final LinearLayout chartDataTypes;
    public final TextView currenciesDropdownIcon;
    public final View currenciesHeader;
    public final TextView currency1Text;
    public final TextView currency2Text;
    public final TextView currency3Text;
    public final TextView firstTypeLabel;
    public final LinearLayout layBalanceAmountsTypes;
    public final LinearLayout layCurrencies;
    public final LinearLayout layPeriod;
    // The loading overlay AccountsChartObserver kind 5 shows and hides: the FrameLayout the
    // activity looks up as R.id.optionFactory.
    public final FrameLayout layProgressLoader;
    public final LineChart lcAccountsChart;
    /**
     * A nested BarBinding; which of its fields are non-null depends on the BarBinding constructor
     * its builder used, which its kind records.
     */
    public final BarBinding menuButtons;
    public final TextView noDataIcon;
    public final TextView noDataText;
    public final LinearLayout option1;
    public final LinearLayout option2;
    public final LinearLayout option3;
    public final LinearLayout option4;
    // The search button (AccountsChartClickListener kind 4), the same view as layFooterButton.
    public final TextView optionFactory;
    public final AppSwipeRefresh optionTransaction;
    public final TextView periodLabel;
    public final LinearLayout periodLayout;
    public final LineChart periodsLineChart;
    /**
     * Null in every instance; the loader view this class fills is layProgressLoader.
     */
    public final FrameLayout progressLoader;
    public final TextView secondTypeLabel;
    public final LineChart treasuryChart;
    public final TextView txtCurrency1;
    public final TextView txtCurrency2;
    public final TextView txtCurrency3;
    public final TextView txtIconNoData;
    public final TextView txtNoDataAvailable;
    public final TextView txtPeriod;
    // The group or account header SyncTask mode 1 fills, and the footer button that opens the
    // search (AccountsChartClickListener kind 4): the TextView the activity looks up last
    // (R.id.title), a view of its own, so hiding the loader leaves it shown.
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvSubtitle;
    public final View layFooterButton;

    /**
     * Twenty-five arguments, mostly TextViews and LinearLayouts, so a swapped pair compiles;
     * option1 to option4 and txtCurrency1 to txtCurrency3 must come in order, and footerButton,
     * the last, fills two fields.
     */
    public AccountsChartBinding(FrameLayout root, TextView btnFirstBalancesType, TextView btnSecondBalancesType, LinearLayout layBalanceAmountsTypes, BarBinding menuButtons, LinearLayout layCurrencies, LinearLayout option1, LinearLayout option2, LinearLayout option3, LinearLayout option4, FrameLayout layProgressLoader, AppSwipeRefresh optionTransaction, LinearLayout layPeriod, LineChart periodsLineChart, TextView currenciesDropdownIcon, TextView txtCurrency1, TextView txtCurrency2, TextView txtCurrency3, TextView txtIconNoData, TextView txtNoDataAvailable, TextView txtPeriod, TextView tvTitle, TextView tvName, TextView tvSubtitle, TextView footerButton) {
        this.root = root;
        this.btnFirstBalancesType = btnFirstBalancesType;
        this.btnSecondBalancesType = btnSecondBalancesType;
        // chartDataTypes and each field set to null below have no parameter, so any call on one of
        // them throws NullPointerException.
        this.chartDataTypes = null;
        this.currenciesDropdownIcon = currenciesDropdownIcon;
        this.currenciesHeader = null;
        this.currency1Text = null;
        this.currency2Text = null;
        this.currency3Text = null;
        this.firstTypeLabel = null;
        this.layBalanceAmountsTypes = layBalanceAmountsTypes;
        this.layCurrencies = layCurrencies;
        this.layPeriod = layPeriod;
        this.layProgressLoader = layProgressLoader;
        // Takes the periodsLineChart argument, so lcAccountsChart and periodsLineChart are one
        // LineChart: data set through either name replaces what was set through the other.
        this.lcAccountsChart = periodsLineChart;
        this.menuButtons = menuButtons;
        this.noDataIcon = null;
        this.noDataText = null;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        // Since a view keeps one click listener, a listener set through layFooterButton replaces
        // one set through optionFactory, and the other way round.
        this.optionFactory = footerButton;
        this.optionTransaction = optionTransaction;
        this.periodLabel = null;
        this.periodLayout = null;
        this.periodsLineChart = periodsLineChart;
        this.progressLoader = null;
        this.secondTypeLabel = null;
        this.treasuryChart = null;
        this.txtCurrency1 = txtCurrency1;
        this.txtCurrency2 = txtCurrency2;
        this.txtCurrency3 = txtCurrency3;
        this.txtIconNoData = txtIconNoData;
        this.txtNoDataAvailable = txtNoDataAvailable;
        this.txtPeriod = txtPeriod;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.layFooterButton = footerButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
