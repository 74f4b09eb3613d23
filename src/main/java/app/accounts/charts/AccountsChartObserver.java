/*
 * Applies view model values to the accounts chart screen. Each instance is a one-argument
 * function, and its classId selects how the incoming value is rendered into the activity's views.
 * The cases cover the chart data, turning the currencies picker on and off, errors, showing the
 * chart or a no-data state, swapping the labels of the two balance type buttons, the progress
 * loader, the currency labels and the period label. Most cases read the activity's binding, so
 * binding must be assigned before a value arrives or an UninitializedPropertyAccessException is
 * thrown.
 */
package app.accounts.charts;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.accounts.data.AccountStatementsException;
import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.github.mikephil.charting.charts.LineChart;

import app.accounts.query.ChartPeriod;
import app.backtotop.ChartMarkerView;
import app.binding.AccountsChartBinding;
import app.util2.AppUtils;
import app.charts.ChartResult;
import errors.BalanceFormatter;

import java.util.List;

public final class AccountsChartObserver extends Lambda implements Function1 {
    // Selects which of the merged observers runs.
    public final int classId;
    /**
     * Screen whose binding, view model, colours and navigation the cases read.
     */
    public final AccountsChartActivity activity;

    public AccountsChartObserver(AccountsChartActivity accountsChartActivity, int classId) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument.
        super(1);
        this.classId = classId;
        this.activity = accountsChartActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared return value: every branch returns Unit.INSTANCE, whether or not it changed any
        // view.
        Object unit = Unit.INSTANCE;
        AccountsChartActivity activity = this.activity;
        switch (this.classId) {
            case 0:
                // Case 0: the incoming ChartResult replaces the data shown on the line chart.
                ChartResult chartData = (ChartResult) obj;
                AccountsChartBinding accountsChartBinding = activity.binding;
                // The binding is checked before the null test on the data, so an unassigned
                // binding throws even when the incoming value is null.
                if (accountsChartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                    throw null;
                }
                LineChart lcAccountsChart = accountsChartBinding.lcAccountsChart;
                // A null result leaves the current chart untouched instead of clearing it.
                if (chartData == null) {
                    return unit;
                }
                // clear() runs before setData(), so the previous data set is dropped before the
                // new lineData is attached.
                lcAccountsChart.clear();
                // Only lineData is put on the chart here. ChartAxisFormatter reads the axis labels
                // separately from the view model's current ChartResult.
                lcAccountsChart.setData(chartData.lineData);
                AccountsChartsViewModel accountsChartsViewModel = activity.viewModel;
                if (accountsChartsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                // The marker is rebuilt for every result. It receives 4 when the view model's
                // period is QUARTERS and 6 for any other period, along with the result's
                // colorsByValue and labelsByColor, so it follows the period in force when the data
                // arrives.
                lcAccountsChart.setMarker(new ChartMarkerView(activity, (ChartPeriod) accountsChartsViewModel.getChartLiveData().getValue() == ChartPeriod.QUARTERS ? 4 : 6, chartData.colorsByValue, chartData.labelsByColor));
                // LineChart does not redraw on setData() alone; invalidate() triggers the redraw
                // with the new data and marker.
                lcAccountsChart.invalidate();
                return unit;
            case 1:
                Boolean it = (Boolean) obj;
                // A null Boolean throws here, so only true and false are handled. Cases 3, 4 and 5
                // check their values the same way.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Case 1 keeps the dropdown icon and the click listener in step. True shows the
                // icon and makes the currencies layout open the picker; false hides the icon and
                // removes the listener.
                if (it.booleanValue()) {
                    AccountsChartBinding accountsChartBinding2 = activity.binding;
                    if (accountsChartBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    AppUtils.makeVisible(accountsChartBinding2.currenciesDropdownIcon);
                    AccountsChartBinding accountsChartBinding3 = activity.binding;
                    if (accountsChartBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout linearLayout = accountsChartBinding3.layCurrencies;
                    // classId 5 selects the default case of AccountsChartClickListener, which
                    // shows ChartCurrenciesDialog. A new listener object is created each time true
                    // arrives.
                    AccountsChartClickListener listener = new AccountsChartClickListener(activity, 5);
                    linearLayout.setOnClickListener(listener);
                } else {
                    AccountsChartBinding accountsChartBinding4 = activity.binding;
                    if (accountsChartBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    AppUtils.makeGone(accountsChartBinding4.currenciesDropdownIcon);
                    AccountsChartBinding accountsChartBinding5 = activity.binding;
                    if (accountsChartBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = accountsChartBinding5.layCurrencies;
                    // With the listener removed, taps on the currencies layout do nothing while
                    // the dropdown icon is hidden.
                    linearLayout2.setOnClickListener(null);
                }
                return unit;
            case 2:
                // Case 2: an AccountStatementsException sends the user to
                // GroupsOfAccountsActivity, and any other throwable is shown through
                // BalanceFormatter.showError.
                Throwable error = (Throwable) obj;
                if (error instanceof AccountStatementsException) {
                    int initialState = AccountsChartActivity.INITIAL_STATE;
                    activity.navigateTo(GroupsOfAccountsActivity.class);
                } else {
                    // A null value fails the instanceof test, reaches this branch and throws from
                    // checkNotNullExpressionValue.
                    Intrinsics.checkNotNullExpressionValue(error, "error");
                    BalanceFormatter.showError(activity, error);
                }
                return unit;
            case 3:
                // Case 3 toggles the same six views in both branches with opposite visibility. The
                // two no-data text views are set against the currencies layout, the chart, the
                // period layout and the balance types layout.
                Boolean visibility = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visibility, "visibility");
                if (visibility.booleanValue()) {
                    AccountsChartBinding accountsChartBinding6 = activity.binding;
                    if (accountsChartBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    TextView txtIconNoData = accountsChartBinding6.txtIconNoData;
                    Intrinsics.checkNotNullExpressionValue(txtIconNoData, "txtIconNoData");
                    AppUtils.makeGone(txtIconNoData);
                    AccountsChartBinding accountsChartBinding7 = activity.binding;
                    if (accountsChartBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    TextView txtNoDataAvailable = accountsChartBinding7.txtNoDataAvailable;
                    Intrinsics.checkNotNullExpressionValue(txtNoDataAvailable, "txtNoDataAvailable");
                    AppUtils.makeGone(txtNoDataAvailable);
                    AccountsChartBinding accountsChartBinding8 = activity.binding;
                    if (accountsChartBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    // This case controls only whether the currencies layout is visible. Whether
                    // tapping it does anything is decided separately by case 1's listener.
                    LinearLayout layCurrencies = accountsChartBinding8.layCurrencies;
                    Intrinsics.checkNotNullExpressionValue(layCurrencies, "layCurrencies");
                    AppUtils.makeVisible(layCurrencies);
                    AccountsChartBinding accountsChartBinding9 = activity.binding;
                    if (accountsChartBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LineChart lcAccountsChart2 = accountsChartBinding9.lcAccountsChart;
                    Intrinsics.checkNotNullExpressionValue(lcAccountsChart2, "lcAccountsChart");
                    AppUtils.makeVisible(lcAccountsChart2);
                    AccountsChartBinding accountsChartBinding10 = activity.binding;
                    if (accountsChartBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout layPeriod = accountsChartBinding10.layPeriod;
                    Intrinsics.checkNotNullExpressionValue(layPeriod, "layPeriod");
                    AppUtils.makeVisible(layPeriod);
                    AccountsChartBinding accountsChartBinding11 = activity.binding;
                    if (accountsChartBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout layBalanceAmountsTypes = accountsChartBinding11.layBalanceAmountsTypes;
                    Intrinsics.checkNotNullExpressionValue(layBalanceAmountsTypes, "layBalanceAmountsTypes");
                    AppUtils.makeVisible(layBalanceAmountsTypes);
                } else {
                    // With no data, the period, currency and balance type controls are hidden
                    // along with the chart, so only the two no-data views remain visible.
                    AccountsChartBinding accountsChartBinding12 = activity.binding;
                    if (accountsChartBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    TextView txtIconNoData2 = accountsChartBinding12.txtIconNoData;
                    Intrinsics.checkNotNullExpressionValue(txtIconNoData2, "txtIconNoData");
                    AppUtils.makeVisible(txtIconNoData2);
                    AccountsChartBinding accountsChartBinding13 = activity.binding;
                    if (accountsChartBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    TextView txtNoDataAvailable2 = accountsChartBinding13.txtNoDataAvailable;
                    Intrinsics.checkNotNullExpressionValue(txtNoDataAvailable2, "txtNoDataAvailable");
                    AppUtils.makeVisible(txtNoDataAvailable2);
                    AccountsChartBinding accountsChartBinding14 = activity.binding;
                    if (accountsChartBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout layCurrencies2 = accountsChartBinding14.layCurrencies;
                    Intrinsics.checkNotNullExpressionValue(layCurrencies2, "layCurrencies");
                    AppUtils.makeGone(layCurrencies2);
                    AccountsChartBinding accountsChartBinding15 = activity.binding;
                    if (accountsChartBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LineChart lcAccountsChart3 = accountsChartBinding15.lcAccountsChart;
                    Intrinsics.checkNotNullExpressionValue(lcAccountsChart3, "lcAccountsChart");
                    AppUtils.makeGone(lcAccountsChart3);
                    AccountsChartBinding accountsChartBinding16 = activity.binding;
                    if (accountsChartBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout layPeriod2 = accountsChartBinding16.layPeriod;
                    Intrinsics.checkNotNullExpressionValue(layPeriod2, "layPeriod");
                    AppUtils.makeGone(layPeriod2);
                    AccountsChartBinding accountsChartBinding17 = activity.binding;
                    if (accountsChartBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    LinearLayout layBalanceAmountsTypes2 = accountsChartBinding17.layBalanceAmountsTypes;
                    Intrinsics.checkNotNullExpressionValue(layBalanceAmountsTypes2, "layBalanceAmountsTypes");
                    AppUtils.makeGone(layBalanceAmountsTypes2);
                }
                return unit;
            case 4:
                // Case 4: true puts string 2131886431 on the first button and 2131886406 on the
                // second; false swaps both the text and the colour between the buttons.
                Boolean isOperationBalancesBtnChecked = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isOperationBalancesBtnChecked, "isOperationBalancesBtnChecked");
                if (isOperationBalancesBtnChecked.booleanValue()) {
                    AccountsChartBinding accountsChartBinding18 = activity.binding;
                    if (accountsChartBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding18.btnFirstBalancesType.setText(2131886431);
                    AccountsChartBinding accountsChartBinding19 = activity.binding;
                    if (accountsChartBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    // Text and colour always travel together. String 2131886431 is always drawn in
                    // negativeColor and 2131886406 in positiveColor, whichever button shows them.
                    accountsChartBinding19.btnFirstBalancesType.setTextColor(activity.negativeColor);
                    AccountsChartBinding accountsChartBinding20 = activity.binding;
                    if (accountsChartBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding20.btnSecondBalancesType.setText(2131886406);
                    AccountsChartBinding accountsChartBinding21 = activity.binding;
                    if (accountsChartBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding21.btnSecondBalancesType.setTextColor(activity.positiveColor);
                } else {
                    // Example: true → the first button shows the negativeColor string. False → the
                    // first button shows the positiveColor string and the second shows the
                    // negativeColor one.
                    AccountsChartBinding accountsChartBinding22 = activity.binding;
                    if (accountsChartBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding22.btnFirstBalancesType.setText(2131886406);
                    AccountsChartBinding accountsChartBinding23 = activity.binding;
                    if (accountsChartBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding23.btnFirstBalancesType.setTextColor(activity.positiveColor);
                    AccountsChartBinding accountsChartBinding24 = activity.binding;
                    if (accountsChartBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding24.btnSecondBalancesType.setText(2131886431);
                    AccountsChartBinding accountsChartBinding25 = activity.binding;
                    if (accountsChartBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    accountsChartBinding25.btnSecondBalancesType.setTextColor(activity.negativeColor);
                }
                return unit;
            case 5:
                // Case 5 shows the progress loader on true and hides it on false; no other view
                // changes.
                Boolean visibility2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visibility2, "visibility");
                if (visibility2.booleanValue()) {
                    AccountsChartBinding accountsChartBinding26 = activity.binding;
                    if (accountsChartBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    FrameLayout layProgressLoader = accountsChartBinding26.layProgressLoader;
                    Intrinsics.checkNotNullExpressionValue(layProgressLoader, "accountsChartBinding.layProgressLoader");
                    AppUtils.makeVisible(layProgressLoader);
                } else {
                    AccountsChartBinding accountsChartBinding27 = activity.binding;
                    if (accountsChartBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                        throw null;
                    }
                    FrameLayout layProgressLoader2 = accountsChartBinding27.layProgressLoader;
                    Intrinsics.checkNotNullExpressionValue(layProgressLoader2, "accountsChartBinding.layProgressLoader");
                    AppUtils.makeGone(layProgressLoader2);
                }
                return unit;
            case 6:
                // Case 6 shows up to three currency labels, filled from the list in list order.
                List<ChartBalancesByCurrency> accountsCurrencies = (List) obj;
                // A null or empty list leaves the labels exactly as they were.
                if (accountsCurrencies != null) {
                    int initialState1 = AccountsChartActivity.INITIAL_STATE;
                    activity.getClass();
                    if (!accountsCurrencies.isEmpty()) {
                        AccountsChartBinding accountsChartBinding28 = activity.binding;
                        if (accountsChartBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                            throw null;
                        }
                        int size = accountsCurrencies.size();
                        TextView txtCurrency1 = accountsChartBinding28.txtCurrency1;
                        TextView txtCurrency2 = accountsChartBinding28.txtCurrency2;
                        TextView txtCurrency3 = accountsChartBinding28.txtCurrency3;
                        // Only sizes 2 and 3 show more than one label. Every other size, including
                        // 1 and anything above 3, falls to the branch below. Example: four
                        // currencies → txtCurrency1 shows the first one, and txtCurrency2 and
                        // txtCurrency3 are hidden.
                        if (size != 2) {
                            if (size != 3) {
                                Intrinsics.checkNotNullExpressionValue(txtCurrency3, "txtCurrency3");
                                // Hidden labels keep their earlier text; they are only made gone,
                                // not cleared.
                                AppUtils.makeGone(txtCurrency3);
                                Intrinsics.checkNotNullExpressionValue(txtCurrency2, "txtCurrency2");
                                AppUtils.makeGone(txtCurrency2);
                                Intrinsics.checkNotNullExpressionValue(txtCurrency1, "txtCurrency1");
                                AppUtils.makeVisible(txtCurrency1);
                                txtCurrency1.setText(accountsCurrencies.get(0).getCurrency());
                            } else {
                                // Size 3: all three labels are shown, with list index i going to
                                // txtCurrency(i+1).
                                Intrinsics.checkNotNullExpressionValue(txtCurrency3, "txtCurrency3");
                                AppUtils.makeVisible(txtCurrency3);
                                Intrinsics.checkNotNullExpressionValue(txtCurrency2, "txtCurrency2");
                                AppUtils.makeVisible(txtCurrency2);
                                Intrinsics.checkNotNullExpressionValue(txtCurrency1, "txtCurrency1");
                                AppUtils.makeVisible(txtCurrency1);
                                txtCurrency3.setText(accountsCurrencies.get(2).getCurrency());
                                txtCurrency2.setText(accountsCurrencies.get(1).getCurrency());
                                txtCurrency1.setText(accountsCurrencies.get(0).getCurrency());
                            }
                        } else {
                            // Size 2: the third label is hidden and the first two are filled from
                            // indexes 0 and 1.
                            Intrinsics.checkNotNullExpressionValue(txtCurrency3, "txtCurrency3");
                            AppUtils.makeGone(txtCurrency3);
                            Intrinsics.checkNotNullExpressionValue(txtCurrency2, "txtCurrency2");
                            AppUtils.makeVisible(txtCurrency2);
                            Intrinsics.checkNotNullExpressionValue(txtCurrency1, "txtCurrency1");
                            AppUtils.makeVisible(txtCurrency1);
                            txtCurrency2.setText(accountsCurrencies.get(1).getCurrency());
                            txtCurrency1.setText(accountsCurrencies.get(0).getCurrency());
                        }
                    }
                }
                return unit;
            default:
                // Default case: the period's labelResId becomes the period text. A null period
                // throws NullPointerException when the field is read.
                ChartPeriod accountGraphicPeriod = (ChartPeriod) obj;
                AccountsChartBinding accountsChartBinding29 = activity.binding;
                if (accountsChartBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartBinding");
                    throw null;
                }
                accountsChartBinding29.txtPeriod.setText(accountGraphicPeriod.labelResId);
                return unit;
        }
    }
}
