/*
 * Reacts to events and state changes of GroupsOfAccountsActivity, with one behaviour per kind.
 * Kinds 0 and 1 take a tapped AccountsGroup and open a sub-group screen, an accounts screen or a
 * chart. Kinds 2, 5, 8, 9 and the default take a Boolean and show or hide parts of the activity's
 * ListScreenBinding. Kind 3 sets a text, 4 shows an error, 6 picks a search hint for a GroupType,
 * and 7 replaces the adapter's items. Each path reads the activity's viewModel, binding or adapter
 * at call time and throws UninitializedPropertyAccessException if the one it needs is unset.
 */
package Z0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.binding.ListScreenBinding;

import app.supervisor.objects.GroupAdapter;

import app.util2.AppUtils;

import views.ViewFinder;

import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.data.AccountId;
import com.norlerio.amb.accounts.data.AllGroupsType;
import com.norlerio.amb.accounts.data.CompaniesGroupType;
import com.norlerio.amb.accounts.data.CountriesGroupType;
import com.norlerio.amb.accounts.data.CurrenciesGroupType;
import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.SubGroupsActivity;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;

import charting.BufferPolicy;

import errors.BalanceFormatter;

import helpers.NullCheck;

import app.treasury.util.SharedUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Collection;
import java.util.List;

public final class GroupsOfAccountsCallback extends Lambda implements Function1 {
    /**
     * Read on every call rather than copied, so binding, adapter and viewModel values set after
     * construction are seen.
     */
    public final GroupsOfAccountsActivity activity;
    /**
     * Selects the branch in invoke; values outside 0 to 9 take the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        GroupsOfAccountsActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Sub-groups take priority: a group with a non-empty groups list opens the sub-group
            // screen and returns, and only otherwise are its account IDs used.
            case 0: {
                AccountsGroup accountsGroup = (AccountsGroup) object;
                Intrinsics.checkNotNullParameter(accountsGroup, "accountsGroup");
                if (accountsGroup.getGroups() != null) {
                    Collection groups = accountsGroup.getGroups();
                    Intrinsics.checkNotNullExpressionValue(groups, "accountsGroup.groups");
                    if (!groups.isEmpty()) {
                        GroupsOfAccountsViewModel groupsOfAccountsViewModel = activity.viewModel;
                        if (groupsOfAccountsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                            throw null;
                        }
                        Object d2 = groupsOfAccountsViewModel.getSelectedType().getValue();
                        Intrinsics.checkNotNull(d2);
                        GroupType groupType = (GroupType) d2;
                        List<AccountsGroup> list = accountsGroup.getGroups();
                        Intrinsics.checkNotNullExpressionValue(list, "accountsGroup.groups");
                        // Passes the view model's current type together with the child groups, so
                        // the selection made in the filters dialog carries over.
                        SharedUtils.startSubGroupsActivity(activity, groupType, list);
                        return unit;
                    }
                }
                // Reached when groups is null or empty. If accountsIds is also null or empty,
                // nothing opens; for example, a group with zero sub-groups and zero accounts just
                // returns unit.
                if (accountsGroup.getAccountsIds() != null) {
                    Collection accountsIds = accountsGroup.getAccountsIds();
                    Intrinsics.checkNotNullExpressionValue(accountsIds, "accountsGroup.accountsIds");
                    if (!accountsIds.isEmpty()) {
                        GroupsOfAccountsViewModel groupsOfAccountsViewModel = activity.viewModel;
                        if (groupsOfAccountsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                            throw null;
                        }
                        Object d2 = groupsOfAccountsViewModel.getSelectedType().getValue();
                        Intrinsics.checkNotNull(d2);
                        GroupType groupType = (GroupType) d2;
                        String groupId = accountsGroup.getGroupId();
                        Intrinsics.checkNotNullExpressionValue(groupId, "accountsGroup.groupId");
                        List<AccountId> accountIdList = accountsGroup.getAccountsIds();
                        Intrinsics.checkNotNullExpressionValue(accountIdList, "accountsGroup.accountsIds");
                        // Gets the group ID as well as the IDs and current type, so the opened
                        // screen is tied to this specific group.
                        NullCheck.openAccounts(activity, groupType, groupId, accountIdList);
                    }
                }
                return unit;
            }
            // Unlike case 0, this does not look at sub-groups or accounts; every tapped group
            // reaches BufferPolicy.launch with the current type.
            case 1: {
                AccountsGroup accountsGroup = (AccountsGroup) object;
                Intrinsics.checkNotNullParameter(accountsGroup, "accountsGroup");
                int n = AccountsChartActivity.INITIAL_STATE;
                GroupsOfAccountsViewModel groupsOfAccountsViewModel = activity.viewModel;
                if (groupsOfAccountsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                    throw null;
                }
                Object d2 = groupsOfAccountsViewModel.getSelectedType().getValue();
                Intrinsics.checkNotNull(d2);
                // The two null arguments and 24 are passed as fixed values; only the activity,
                // type and group vary between calls.
                BufferPolicy.launch(activity, (GroupType) d2, accountsGroup, null, null, 24);
                return unit;
            }
            // true calls makeVisible on formLayout and false calls makeInvisible; a null Boolean
            // fails the check before either runs.
            case 2: {
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout formLayout = listScreenBinding.formLayout;
                    Intrinsics.checkNotNullExpressionValue(formLayout, "binding.layClosedSearch");
                    AppUtils.makeVisible(formLayout);
                } else {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout formLayout = listScreenBinding.formLayout;
                    Intrinsics.checkNotNullExpressionValue(formLayout, "binding.layClosedSearch");
                    AppUtils.makeInvisible(formLayout);
                }
                return unit;
            }
            // The string goes straight into countC; a null text is passed on without a check.
            case 3: {
                String text = (String) object;
                ListScreenBinding listScreenBinding = activity.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding.countC.setText(text);
                return unit;
            }
            // A null value is skipped, so only an actual Throwable reaches
            // BalanceFormatter.showError.
            case 4: {
                Throwable throwable = (Throwable) object;
                if (throwable != null) {
                    BalanceFormatter.showError(activity, throwable);
                }
                return unit;
            }
            // Same shape as case 2, but it toggles the countA text view, again using makeInvisible
            // for false.
            case 5: {
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtFilters = listScreenBinding.countA;
                    Intrinsics.checkNotNullExpressionValue(txtFilters, "binding.txtFilters");
                    AppUtils.makeVisible(txtFilters);
                } else {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtFilters = listScreenBinding.countA;
                    Intrinsics.checkNotNullExpressionValue(txtFilters, "binding.txtFilters");
                    AppUtils.makeInvisible(txtFilters);
                }
                return unit;
            }
            // Maps each of the four known group types to its own hint resource; for example,
            // CURRENCIES sets the third one. Any other value, including null, leaves the hint
            // unchanged because no branch matches.
            case 6: {
                GroupType groupType = (GroupType) object;
                if (Intrinsics.areEqual(groupType, CompaniesGroupType.COMPANIES)) {
                    GroupsOfAccountsActivity.setSearchHint(activity, 2131886130);
                } else if (Intrinsics.areEqual(groupType, CountriesGroupType.COUNTRIES)) {
                    GroupsOfAccountsActivity.setSearchHint(activity, 2131886131);
                } else if (Intrinsics.areEqual(groupType, CurrenciesGroupType.CURRENCIES)) {
                    GroupsOfAccountsActivity.setSearchHint(activity, 2131886132);
                } else if (Intrinsics.areEqual(groupType, AllGroupsType.ALL_GROUPS)) {
                    GroupsOfAccountsActivity.setSearchHint(activity, 2131886133);
                }
                return unit;
            }
            // The new list replaces the adapter's items outright, and notifyDataSetChanged redraws
            // every row. Jumping to position 0 afterwards puts the top of the new list in view
            // instead of keeping the old scroll offset.
            case 7: {
                List list = (List) object;
                GroupAdapter groupAdapter = activity.adapter;
                if (groupAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountsGroupsAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "accountsGroups");
                groupAdapter.items = list;
                groupAdapter.notifyDataSetChanged();
                ListScreenBinding listScreenBinding = activity.binding;
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding.recycler.scrollToPosition(0);
                return unit;
            }
            // Uses makeGone for false, unlike cases 2 and 5, which call makeInvisible.
            case 8: {
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout footerLayout = listScreenBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layNoData");
                    AppUtils.makeVisible(footerLayout);
                } else {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout footerLayout = listScreenBinding.footerLayout;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layNoData");
                    AppUtils.makeGone(footerLayout);
                }
                return unit;
            }
            // true shows emptyState and sets includedBar's root to GONE; false reverses both, then
            // empties input and hides the keyboard.
            case 9: {
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.makeVisible(listScreenBinding.emptyState);
                    ListScreenBinding listScreenBinding2 = activity.binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) listScreenBinding2.includedBar.root).setVisibility(View.GONE);
                } else {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.makeInvisible(listScreenBinding.emptyState);
                    ListScreenBinding listScreenBinding2 = activity.binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) listScreenBinding2.includedBar.root).setVisibility(View.VISIBLE);
                    ListScreenBinding listScreenBinding3 = activity.binding;
                    if (listScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clearing happens only on the false path, so switching this state off leaves
                    // an empty field.
                    listScreenBinding3.input.setText("");
                    ListScreenBinding listScreenBinding4 = activity.binding;
                    if (listScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewFinder.hideKeyboard(activity, listScreenBinding4.input);
                }
                return unit;
            }
            // Handles kind 10 and any other unlisted value: true shows frame and hides the
            // keyboard, while false calls makeGone on frame.
            default: {
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible) {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout emptyState = listScreenBinding.frame;
                    Intrinsics.checkNotNullExpressionValue(emptyState, "binding.layProgressLoader");
                    AppUtils.makeVisible(emptyState);
                    ListScreenBinding listScreenBinding2 = activity.binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The keyboard is hidden only when frame is shown; the false path leaves the
                    // keyboard as it is.
                    ViewFinder.hideKeyboard(activity, listScreenBinding2.input);
                } else {
                    ListScreenBinding listScreenBinding = activity.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout emptyState = listScreenBinding.frame;
                    Intrinsics.checkNotNullExpressionValue(emptyState, "binding.layProgressLoader");
                    AppUtils.makeGone(emptyState);
                }
                return unit;
            }
        }
    }

    public GroupsOfAccountsCallback(GroupsOfAccountsActivity groupsOfAccountsActivity, int n) {
        super(1);
        this.kind = n;
        this.activity = groupsOfAccountsActivity;
    }
}
