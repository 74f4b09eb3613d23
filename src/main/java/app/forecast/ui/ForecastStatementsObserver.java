/*
 * Turns LiveData updates from the forecast statements screen into UI changes on one activity, with
 * classId choosing which of eleven branches invoke runs. Boolean flags show or hide the search,
 * filter, no-data, empty-state and progress views. Strings, dates, forecast types and group lists
 * update a counter, the search hint or the group adapter, a clicked group opens its chart, and
 * errors go to an error display. Each branch reads the activity's binding, adapter or view model
 * when invoke runs, not when the observer is built, so these must be assigned before the first
 * value arrives or a Kotlin uninitialized-property exception is thrown.
 */
package app.forecast.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import altevik.GroupListAdapter;
import app.binding.ListScreenBinding;
import app.chart.ChartNavigator;
import errors.BalanceFormatter;
import app.util2.AppUtils;
import views.ViewFinder;
import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Any classId outside 0 to 9 falls to the default branch, which treats the argument as a list of
 * treasury groups.
 */
public final class ForecastStatementsObserver extends Lambda implements Function1 {
    // Selects which observer body runs in invoke
    public final int classId;
    public final ForecastStatementsActivity activity;

    public ForecastStatementsObserver(ForecastStatementsActivity activity, int i) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.classId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ForecastStatementsActivity forecastStatementsActivity = this.activity;
        // Each case casts obj to the type its source emits, so pairing a classId with the wrong
        // LiveData fails with a ClassCastException at that cast.
        switch (this.classId) {
            case 0:
                // Group click: opens the chart for the clicked group, using the forecast type the
                // view model holds at that moment.
                TreasuryGroup treasuryGroup = (TreasuryGroup) obj;
                Intrinsics.checkNotNullParameter(treasuryGroup, "treasuryGroup");
                int i = TreasuryChartActivity.INIT_MARKER;
                // The view model is read from the activity on each click, so a type change made
                // after this observer was built is still picked up.
                ForecastStatementsViewModel forecastStatementsViewModel = forecastStatementsActivity.forecastStatementsViewModel;
                if (forecastStatementsViewModel != null) {
                    Object value = forecastStatementsViewModel.getTypeLiveData().getValue();
                    // The type LiveData must already hold a value; a null here throws before any
                    // navigation starts.
                    Intrinsics.checkNotNull(value);
                    // The two nulls and 24 go to openChart unchanged; this observer supplies only
                    // the activity, the type and the group.
                    ChartNavigator.openChart(forecastStatementsActivity, (ForecastType) value, treasuryGroup, null, null, 24);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("forecastStatementsViewModel");
                    throw null;
                }
            case 1:
                // Search bar flag: true shows formLayout through makeVisible, false hides it
                // through makeInvisible, unlike the no-data and progress branches, which use
                // makeGone.
                Boolean visible = (Boolean) obj;
                // A null Boolean throws here rather than being treated as false.
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible.booleanValue()) {
                    ListScreenBinding listScreenBinding = forecastStatementsActivity.binding;
                    // The binding is read again in every branch; if it is still null, the activity
                    // has not set it yet, and the Kotlin lateinit exception names the property.
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = listScreenBinding.formLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layClosedSearch");
                    AppUtils.makeVisible(constraintLayout);
                } else {
                    ListScreenBinding listScreenBinding2 = forecastStatementsActivity.binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = listScreenBinding2.formLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layClosedSearch");
                    AppUtils.makeInvisible(constraintLayout2);
                }
                break;
            case 2:
                // Writes the string into countC unchanged; a null value is passed to setText as it
                // is.
                String it = (String) obj;
                ListScreenBinding listScreenBinding3 = forecastStatementsActivity.binding;
                if (listScreenBinding3 != null) {
                    listScreenBinding3.countC.setText(it);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                Throwable th = (Throwable) obj;
                // A null value means there is no current error, so only a non-null Throwable
                // reaches the error display.
                if (th != null) {
                    BalanceFormatter.showError(forecastStatementsActivity, th);
                    break;
                }
                break;
            case 4:
                // Filter label flag: the same show and hide pattern as the search bar, applied to
                // the countA text view.
                Boolean visible2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible2, "visible");
                if (visible2.booleanValue()) {
                    ListScreenBinding listScreenBinding4 = forecastStatementsActivity.binding;
                    if (listScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = listScreenBinding4.countA;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.txtFilters");
                    AppUtils.makeVisible(textView);
                } else {
                    ListScreenBinding listScreenBinding5 = forecastStatementsActivity.binding;
                    if (listScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = listScreenBinding5.countA;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtFilters");
                    AppUtils.makeInvisible(textView2);
                }
                break;
            case 5:
                // Stores the selected date on the adapter, where the date click listener later
                // reads it back as a ForecastDate, then calls g on the adapter.
                ForecastDate it2 = (ForecastDate) obj;
                GroupListAdapter groupListAdapter = forecastStatementsActivity.groupListAdapter;
                if (groupListAdapter != null) {
                    // The date's null check runs only after the adapter is known to be set, so a
                    // missing adapter is reported first.
                    Intrinsics.checkNotNullExpressionValue(it2, "forecastDate");
                    groupListAdapter.items = it2;
                    groupListAdapter.g();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("treasuryGroupsAdapter");
                    throw null;
                }
            case 6:
                // Picks the search hint for the four known forecast types; any other value, null
                // included, matches none of them and leaves the current hint unchanged.
                ForecastType forecastType = (ForecastType) obj;
                if (Intrinsics.areEqual(forecastType, CompaniesForecastType.INSTANCE)) {
                    ForecastStatementsActivity.setHintText(forecastStatementsActivity, R.string.hint_search_company);
                    break;
                } else if (Intrinsics.areEqual(forecastType, CountriesForecastType.INSTANCE)) {
                    ForecastStatementsActivity.setHintText(forecastStatementsActivity, R.string.hint_search_country);
                    break;
                } else if (Intrinsics.areEqual(forecastType, CurrenciesForecastType.INSTANCE)) {
                    ForecastStatementsActivity.setHintText(forecastStatementsActivity, R.string.hint_search_currency);
                    break;
                } else if (Intrinsics.areEqual(forecastType, GroupsForecastType.INSTANCE)) {
                    ForecastStatementsActivity.setHintText(forecastStatementsActivity, R.string.hint_search_group);
                    break;
                }
                break;
            case 7:
                // No-data flag: true shows footerLayout, false removes it with makeGone rather
                // than makeInvisible.
                Boolean visible3 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible3, "visible");
                if (visible3.booleanValue()) {
                    ListScreenBinding listScreenBinding6 = forecastStatementsActivity.binding;
                    if (listScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = listScreenBinding6.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layNoData");
                    AppUtils.makeVisible(linearLayout);
                } else {
                    ListScreenBinding listScreenBinding7 = forecastStatementsActivity.binding;
                    if (listScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout2 = listScreenBinding7.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layNoData");
                    AppUtils.makeGone(linearLayout2);
                }
                break;
            case 8:
                // Empty-state flag: showing emptyState hides the included bar, and hiding it
                // brings the bar back, so after each update only one of the two is visible.
                Boolean visible4 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible4, "visible");
                if (visible4.booleanValue()) {
                    ListScreenBinding listScreenBinding8 = forecastStatementsActivity.binding;
                    if (listScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.makeVisible(listScreenBinding8.emptyState);
                    ListScreenBinding listScreenBinding9 = forecastStatementsActivity.binding;
                    if (listScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) listScreenBinding9.includedBar.root).setVisibility(View.GONE);
                } else {
                    ListScreenBinding listScreenBinding10 = forecastStatementsActivity.binding;
                    if (listScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.makeInvisible(listScreenBinding10.emptyState);
                    ListScreenBinding listScreenBinding11 = forecastStatementsActivity.binding;
                    if (listScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) listScreenBinding11.includedBar.root).setVisibility(View.VISIBLE);
                    // When the empty state goes away, the search input is cleared and the keyboard
                    // closed, so input starts empty with no keyboard open.
                    ListScreenBinding listScreenBinding12 = forecastStatementsActivity.binding;
                    if (listScreenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding12.input.setText("");
                    ListScreenBinding listScreenBinding13 = forecastStatementsActivity.binding;
                    if (listScreenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewFinder.hideKeyboard(forecastStatementsActivity, listScreenBinding13.input);
                }
                break;
            case 9:
                // Progress flag: showing the frame also closes the keyboard over input, while
                // hiding it removes the frame with makeGone and leaves the keyboard alone.
                Boolean visible5 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible5, "visible");
                if (visible5.booleanValue()) {
                    ListScreenBinding listScreenBinding14 = forecastStatementsActivity.binding;
                    if (listScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = listScreenBinding14.frame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layProgressLoader");
                    AppUtils.makeVisible(frameLayout);
                    ListScreenBinding listScreenBinding15 = forecastStatementsActivity.binding;
                    if (listScreenBinding15 != null) {
                        ViewFinder.hideKeyboard(forecastStatementsActivity, listScreenBinding15.input);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ListScreenBinding listScreenBinding16 = forecastStatementsActivity.binding;
                    if (listScreenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout2 = listScreenBinding16.frame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.layProgressLoader");
                    AppUtils.makeGone(frameLayout2);
                    break;
                }
            default:
                // Default branch: the list replaces the adapter's selected field and g is called
                // on the adapter, with the list's null check only after the adapter is found to be
                // set.
                List<? extends TreasuryGroup> treasuryGroups = (List) obj;
                GroupListAdapter groupListAdapter2 = forecastStatementsActivity.groupListAdapter;
                if (groupListAdapter2 != null) {
                    Intrinsics.checkNotNullExpressionValue(treasuryGroups, "treasuryGroups");
                    groupListAdapter2.selected = treasuryGroups;
                    groupListAdapter2.g();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("treasuryGroupsAdapter");
                    throw null;
                }
        }
        // Every branch that does not throw ends here with Unit, since the observer produces no
        // value.
        return unit;
    }
}
