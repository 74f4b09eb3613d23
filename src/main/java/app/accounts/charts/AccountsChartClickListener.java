/*
 * Routes taps on the accounts chart screen to one of six actions chosen by classId: going back,
 * showing the period picker, setting the view model's flag to false, setting it to true, launching
 * the search screen for the current group, and showing the currencies picker. Every case works on
 * the AccountsChartActivity passed in at construction. Cases 2, 3 and 4 also go through its
 * AccountsChartsViewModel. That viewModel must be assigned before any of those taps, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.accounts.charts;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.charts.AccountsChartsViewModel;
import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

import h0.G_2;

import search.SearchLauncher;

import java.util.Collection;

public final class AccountsChartClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int classId;
    /**
     * Screen whose views, view model and navigation every case acts on; it is fixed for the
     * listener's lifetime.
     */
    public final AccountsChartActivity activity;

    /**
     * classId values 0 to 4 pick a specific case, and any other value falls to the default
     * currencies case. AccountsChartObserver passes 5 to reach that default.
     */
    public AccountsChartClickListener(AccountsChartActivity accountsChartActivity, int classId) {
        this.classId = classId;
        this.activity = accountsChartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        AccountsChartActivity activity = this.activity;
        switch (this.classId) {
            // Case 0 leaves all of the back handling to the activity's handleBack().
            case 0:
                int initialState = AccountsChartActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBack();
                return;
            case 1:
                int initialState1 = AccountsChartActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Case 1 builds a new AccountsChartsFragment on every tap and hands it to T()
                // together with the fragment manager from m() and the tag
                // "accounts_charts_period".
                AccountsChartsFragment accountsChartsFragment = new AccountsChartsFragment();
                G_2 supportFragmentManager = activity.m();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                accountsChartsFragment.T(supportFragmentManager, "accounts_charts_period");
                return;
            case 2:
                int initialState2 = AccountsChartActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountsChartsViewModel accountsChartsViewModel = activity.viewModel;
                // Cases 2 and 3 form a pair, and each one writes a single fixed value into the
                // flag. Because the flag is checked before it is set, tapping the side that is
                // already active changes nothing and skips refreshResult().
                if (accountsChartsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                Boolean flag = (Boolean) accountsChartsViewModel.getFlagLiveData().getValue();
                // A null flag value throws NullPointerException here rather than being treated as
                // false, so the flag must hold a value before either button is tapped.
                Intrinsics.checkNotNull(flag);
                if (flag.booleanValue()) {
                    AccountsChartsViewModel accountsChartsViewModel2 = activity.viewModel;
                    if (accountsChartsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                    // Example: flag true → it is set to false and refreshResult() runs once. Flag
                    // already false → the tap falls through to the return below with no refresh.
                    accountsChartsViewModel2.getFlagLiveData().setValue(Boolean.FALSE);
                    AccountsChartsViewModel accountsChartsViewModel3 = activity.viewModel;
                    if (accountsChartsViewModel3 != null) {
                        accountsChartsViewModel3.refreshResult();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                }
                return;
            case 3:
                int initialState3 = AccountsChartActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountsChartsViewModel accountsChartsViewModel4 = activity.viewModel;
                if (accountsChartsViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                Boolean flag1 = (Boolean) accountsChartsViewModel4.getFlagLiveData().getValue();
                Intrinsics.checkNotNull(flag1);
                // Mirror of case 2: only a false flag is switched, this time to true, followed by
                // one refreshResult().
                if (!flag1.booleanValue()) {
                    AccountsChartsViewModel accountsChartsViewModel5 = activity.viewModel;
                    if (accountsChartsViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                    accountsChartsViewModel5.getFlagLiveData().setValue(Boolean.TRUE);
                    AccountsChartsViewModel accountsChartsViewModel6 = activity.viewModel;
                    if (accountsChartsViewModel6 != null) {
                        accountsChartsViewModel6.refreshResult();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                        throw null;
                    }
                }
                return;
            case 4:
                int initialState4 = AccountsChartActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountsChartsViewModel accountsChartsViewModel7 = activity.viewModel;
                if (accountsChartsViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                    throw null;
                }
                AccountsGroup accountsGroup = accountsChartsViewModel7.group;
                // When the view model has no group, there is nothing to search, so the tap is
                // ignored.
                if (accountsGroup == null) {
                    return;
                }
                int searchState = SearchGroupsOrAccountsActivity.MAX_DEFAULT_FLAG;
                // Child groups take precedence over account ids. If groups is non-null and
                // non-empty, the search is launched over the groups and the account ids are never
                // read.
                if (accountsGroup.getGroups() != null) {
                    Collection<AccountsGroup> groups = accountsGroup.getGroups();
                    Intrinsics.checkNotNullExpressionValue(groups, "accountsGroup.groups");
                    if (!groups.isEmpty()) {
                        AccountsChartsViewModel accountsChartsViewModel8 = activity.viewModel;
                        if (accountsChartsViewModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                            throw null;
                        }
                        GroupType groupType = (GroupType) accountsChartsViewModel8.getGroupLiveData().getValue();
                        // The group type value must be non-null at this point; a null throws
                        // NullPointerException from checkNotNull.
                        Intrinsics.checkNotNull(groupType);
                        // The groups are passed with null account ids, a null group id and 24 as
                        // the last argument. The accounts branch below passes 4 instead, and also
                        // supplies the account ids and the group id.
                        SearchLauncher.launch(activity, groupType, accountsGroup.getGroups(), null, null, 24);
                        return;
                    }
                }
                // Reached only when groups is null or empty. A group with neither child groups nor
                // account ids leaves the tap without any effect.
                if (accountsGroup.getAccountsIds() != null) {
                    Collection<AccountId> accountsIds = accountsGroup.getAccountsIds();
                    Intrinsics.checkNotNullExpressionValue(accountsIds, "accountsGroup.accountsIds");
                    if (!accountsIds.isEmpty()) {
                        AccountsChartsViewModel accountsChartsViewModel9 = activity.viewModel;
                        if (accountsChartsViewModel9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountsChartViewModel");
                            throw null;
                        }
                        GroupType groupType1 = (GroupType) accountsChartsViewModel9.getGroupLiveData().getValue();
                        Intrinsics.checkNotNull(groupType1);
                        // Unlike the groups branch, this launch also passes the view model's
                        // groupId alongside the account ids.
                        SearchLauncher.launch(activity, groupType1, null, accountsGroup.getAccountsIds(), accountsChartsViewModel9.groupId, 4);
                        return;
                    }
                    return;
                }
                return;
            // Default case: shows a new ChartCurrenciesDialog under the tag
            // "accounts_charts_currencies". AccountsChartObserver attaches this listener, with
            // classId 5, to the currencies layout only while its value is true.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int initialState5 = AccountsChartActivity.INITIAL_STATE;
                ChartCurrenciesDialog accountsChartsCurrenciesFragment = new ChartCurrenciesDialog();
                G_2 supportFragmentManager2 = activity.m();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                accountsChartsCurrenciesFragment.T(supportFragmentManager2, "accounts_charts_currencies");
                return;
        }
    }
}
