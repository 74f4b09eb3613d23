/*
 * Callback for the sub group screen, where kind picks what invoke does with its argument against
 * the SubGroupsActivity it holds. Kind 0 drills into a tapped AccountsGroup, preferring its sub
 * groups over its account ids. Kind 1 opens the chart for the whole group. Any other kind replaces
 * the adapter's list with new sub groups. Every branch returns Unit.INSTANCE.
 */
package app.accounts.ui;

import app.supervisor.objects.GroupAdapter;

import kotlin.Unit;

import charting.BufferPolicy;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel;
import com.norlerio.amb.accounts.subgroups_and_accounts.SubGroupsActivity;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

import kotlin.jvm.functions.Function1;

import helpers.NullCheck;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.treasury.util.SharedUtils;

import java.util.Collection;
import java.util.List;

public final class SubGroupsLambda extends Lambda implements Function1 {
    public final int kind;
    public final SubGroupsActivity activity;

    public SubGroupsLambda(SubGroupsActivity subGroupsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = subGroupsActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        SubGroupsActivity subGroupsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AccountsGroup accountsGroup = (AccountsGroup) obj;
                Intrinsics.checkNotNullParameter(accountsGroup, "accountsGroup");
                // Sub groups take precedence over the group's own accounts
                if (accountsGroup.getGroups() != null) {
                    Collection groupsCollection = accountsGroup.getGroups();
                    Intrinsics.checkNotNullExpressionValue(groupsCollection, "accountsGroup.groups");
                    // A non-null but empty groups list falls through to the account ids check
                    // instead of opening an empty sub group screen.
                    if (!groupsCollection.isEmpty()) {
                        GroupsOrAccountsViewModel viewModel = subGroupsActivity.getViewModel();
                        List<AccountsGroup> groups = accountsGroup.getGroups();
                        Intrinsics.checkNotNullExpressionValue(groups, "accountsGroup.groups");
                        // Opens another sub group screen of the same groupType with the nested
                        // groups, then returns at once so the account check below is skipped.
                        SharedUtils.startSubGroupsActivity(subGroupsActivity, viewModel.groupType, groups);
                        return unit;
                    }
                }
                // Reached when the group has no sub groups. A group with neither sub groups nor
                // account ids does nothing when tapped.
                if (accountsGroup.getAccountsIds() != null) {
                    Collection accountsIdsCollection = accountsGroup.getAccountsIds();
                    Intrinsics.checkNotNullExpressionValue(accountsIdsCollection, "accountsGroup.accountsIds");
                    if (!accountsIdsCollection.isEmpty()) {
                        GroupsOrAccountsViewModel viewModel2 = subGroupsActivity.getViewModel();
                        String groupId = accountsGroup.getGroupId();
                        Intrinsics.checkNotNullExpressionValue(groupId, "accountsGroup.groupId");
                        List<AccountId> accountsIds = accountsGroup.getAccountsIds();
                        Intrinsics.checkNotNullExpressionValue(accountsIds, "accountsGroup.accountsIds");
                        // Example: a group with an empty groups list and two account ids opens the
                        // accounts screen for those two ids under this group's id.
                        NullCheck.openAccounts(subGroupsActivity, viewModel2.groupType, groupId, accountsIds);
                    }
                }
                break;
            case 1:
                AccountsGroup accountsGroup2 = (AccountsGroup) obj;
                Intrinsics.checkNotNullParameter(accountsGroup2, "accountsGroup");
                int i3 = AccountsChartActivity.INITIAL_STATE;
                GroupsOrAccountsBaseActivity activity = subGroupsActivity;
                // The group is passed with the account and group id arguments null, the reverse of
                // AccountsActionHandler kind 1, and 24 as the last argument.
                BufferPolicy.launch(activity, activity.getViewModel().groupType, accountsGroup2, null, null, 24);
                break;
            default:
                List list = (List) obj;
                GroupAdapter groupAdapter = subGroupsActivity.accountsSubGroupsAdapter;
                // Throws UninitializedPropertyAccessException if the activity has not yet set its
                // adapter.
                if (groupAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsSubGroupsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "subGroups");
                // The whole list is replaced, every row is redrawn, and the view is scrolled to
                // the top, as in AccountsActionHandler kind 2.
                groupAdapter.items = list;
                groupAdapter.notifyDataSetChanged();
                subGroupsActivity.getBinding().recycler.scrollToPosition(0);
                break;
        }
        return unit;
    }
}
