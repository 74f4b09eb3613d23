/*
 * Reacts to search-screen events for the activity it holds, with kind choosing what the single
 * argument is: a group or account to open in the chart screen, a Boolean that toggles parts of the
 * layout, or a list that replaces an adapter's items. Binding and view-model fields are read from
 * the activity at each use and must already be set, or an uninitialized-property exception is
 * thrown. Each branch returns Unit, so callers get no result.
 */
package app.treasury.search;

import accounts.search.AccountListAdapter;

import app.binding.ContentSearchBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

import views.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryViewModel;

import java.util.List;

import app.chart.ChartNavigator;

public final class SearchTreasuryCallback extends Lambda implements Function1 {

    /**
     * 0 opens a group, 1 opens an account, 2, 3 and 4 take visibility flags, 5 takes the account
     * list, and any other value takes the group list.
     */
    public final int kind;
    public final SearchTreasuryActivity activity;

    public SearchTreasuryCallback(SearchTreasuryActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The activity is copied to a local once and every branch reads its fields through it.
        SearchTreasuryActivity activity = this.activity;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                TreasuryGroup treasuryGroup = (TreasuryGroup) p1;
                // Throws if the group is null, so the chart is not opened without a group.
                Intrinsics.checkNotNullParameter(treasuryGroup, "treasuryGroup");
                int state = TreasuryChartActivity.INIT_MARKER;
                SearchTreasuryViewModel searchTreasuryViewModel = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel==null) {
                    // This helper always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                // A group opens with no account and no group id, and with the last argument 24
                // instead of the 4 used for accounts.
                ChartNavigator.openChart(activity, searchTreasuryViewModel.forecastType, treasuryGroup, null, null, 24);
                return unit;

            case 1:
                TreasuryAccount account = (TreasuryAccount) p1;
                Intrinsics.checkNotNullParameter(account, "treasuryAccount");
                int state2 = TreasuryChartActivity.INIT_MARKER;
                SearchTreasuryViewModel searchTreasuryViewModel2 = activity.searchTreasuryViewModel;
                if (searchTreasuryViewModel2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchTreasuryViewModel");
                    throw null;
                }
                // An account opens with no group object but with the view model's groupId, and
                // forecastType comes from the same view model in both chart cases.
                ChartNavigator.openChart(activity, searchTreasuryViewModel2.forecastType, null, account, searchTreasuryViewModel2.groupId, 4);
                return unit;

            case 2:
                Boolean bool = (Boolean) p1;
                Intrinsics.checkNotNullExpressionValue(bool, "visible");
                // The check just above means the unboxing here cannot hit a null.
                if (bool) {
                    ContentSearchBinding contentSearchBinding = activity.bindingSearchTreasury;
                    if (contentSearchBinding==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    // True shows the toolbarLayout view and false hides it; the view is looked up
                    // through the binding on each path.
                    ConstraintLayout layClosedSearch = contentSearchBinding.toolbarLayout;
                    Intrinsics.checkNotNullExpressionValue(layClosedSearch, "bindingSearchTreasury.layClosedSearch");
                    AppUtils.makeVisible(layClosedSearch);
                } else {
                    ContentSearchBinding contentSearchBinding2 = activity.bindingSearchTreasury;
                    if (contentSearchBinding2==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    ConstraintLayout layClosedSearch2 = contentSearchBinding2.toolbarLayout;
                    Intrinsics.checkNotNullExpressionValue(layClosedSearch2, "bindingSearchTreasury.layClosedSearch");
                    AppUtils.makeGone(layClosedSearch2);
                }
                return unit;

            case 3:
                Boolean bool2 = (Boolean) p1;
                Intrinsics.checkNotNullExpressionValue(bool2, "visibility");
                // Same toggle pattern as kind 2, applied to chipsLayout.
                if (bool2) {
                    ContentSearchBinding contentSearchBinding3 = activity.bindingSearchTreasury;
                    if (contentSearchBinding3==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    LinearLayout layNoTreasuryData = contentSearchBinding3.chipsLayout;
                    Intrinsics.checkNotNullExpressionValue(layNoTreasuryData, "bindingSearchTreasury.layNoTreasuryData");
                    AppUtils.makeVisible(layNoTreasuryData);
                } else {
                    ContentSearchBinding contentSearchBinding4 = activity.bindingSearchTreasury;
                    if (contentSearchBinding4==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    LinearLayout layNoTreasuryData2 = contentSearchBinding4.chipsLayout;
                    Intrinsics.checkNotNullExpressionValue(layNoTreasuryData2, "bindingSearchTreasury.layNoTreasuryData");
                    AppUtils.makeGone(layNoTreasuryData2);
                }
                return unit;

            case 4:
                Boolean bool3 = (Boolean) p1;
                Intrinsics.checkNotNullExpressionValue(bool3, "visible");
                // True turns the empty state on: its layout is shown and the header row is hidden
                // so the two are not shown together.
                if (bool3) {
                    ContentSearchBinding contentSearchBinding5 = activity.bindingSearchTreasury;
                    if (contentSearchBinding5==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    // The empty-state layout goes through the helper, while the header root is
                    // cast to LinearLayout and hidden with View.GONE directly.
                    AppUtils.makeVisible(contentSearchBinding5.emptyStateLayout);
                    ContentSearchBinding contentSearchBinding6 = activity.bindingSearchTreasury;
                    if (contentSearchBinding6==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    ((LinearLayout) contentSearchBinding6.header.root).setVisibility(View.GONE);
                } else {
                    // False restores the results view: hide the empty state, show the header,
                    // clear the search text and then hide the keyboard, leaving an empty query and
                    // no keyboard.
                    ContentSearchBinding contentSearchBinding7 = activity.bindingSearchTreasury;
                    if (contentSearchBinding7==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    AppUtils.makeGone(contentSearchBinding7.emptyStateLayout);
                    ContentSearchBinding contentSearchBinding8 = activity.bindingSearchTreasury;
                    if (contentSearchBinding8==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    ((LinearLayout) contentSearchBinding8.header.root).setVisibility(View.VISIBLE);
                    ContentSearchBinding contentSearchBinding9 = activity.bindingSearchTreasury;
                    if (contentSearchBinding9==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    contentSearchBinding9.searchField.setText("");
                    ContentSearchBinding contentSearchBinding10 = activity.bindingSearchTreasury;
                    if (contentSearchBinding10==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingSearchTreasury");
                        throw null;
                    }
                    // The text is cleared before the keyboard is hidden, so the field is already
                    // empty when the keyboard goes away.
                    ViewFinder.hideKeyboard(activity, contentSearchBinding10.searchField);
                }
                return unit;

            case 5:
                List list = (List) p1;
                // A null adapter means the list is dropped without error; the null check on the
                // list itself only runs when an adapter exists.
                AccountListAdapter accountListAdapter = activity.accountsAdapter;
                if (accountListAdapter!=null) {
                    Intrinsics.checkNotNullExpressionValue(list, "treasuryAccounts");
                    // The adapter's items field is pointed at the given list and then fully
                    // redrawn with notifyDataSetChanged, so later changes to that same list show
                    // only after another notify.
                    accountListAdapter.items = list;
                    accountListAdapter.notifyDataSetChanged();
                }
                return unit;

            default:
                List list2 = (List) p1;
                // Group lists also go into an AccountListAdapter, held in groupsAdapter, and
                // follow the same steps as the account case.
                AccountListAdapter accountListAdapter2 = activity.groupsAdapter;
                if (accountListAdapter2!=null) {
                    Intrinsics.checkNotNullExpressionValue(list2, "treasuryGroups");
                    accountListAdapter2.items = list2;
                    accountListAdapter2.notifyDataSetChanged();
                }
                return unit;

        }
    }
}
