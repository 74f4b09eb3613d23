/*
 * Callback that writes load and search results into GroupsOrAccountsViewModel, with kind choosing
 * the branch. Kinds 0 and 2 store a freshly loaded group or account list, clear the refreshing
 * flag, set the loading flag from the list size, and then post the list. Kinds 1 and 3 post load
 * errors. Kind 4 handles errors from the account lookup that AccountsActionHandler kind 0 starts.
 * Kind 5 and any higher kind post search results without touching the stored lists or the flags.
 */
package app.accounts.ui;

import androidx.lifecycle.MutableLiveData;

import app.common.ui.OneShotValue;

import kotlin.Unit;

import com.norlerio.amb.accounts.data.AccountStatementsException;
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GroupsObserver extends Lambda implements Function1 {
    public final int kind;
    public final GroupsOrAccountsViewModel viewModel;

    public GroupsObserver(GroupsOrAccountsViewModel groupsOrAccountsViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = groupsOrAccountsViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        GroupsOrAccountsViewModel groupsOrAccountsViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Fails fast on a null list, before the stored groups are replaced.
                Intrinsics.checkNotNullExpressionValue((List) obj, "it");
                groupsOrAccountsViewModel.groups = (List) obj;
                // Refreshing always ends as false. isLoadingData shows the closed search bar
                // (ViewStateObserver kind 0): three or fewer items hide it, four or more show it.
                if (groupsOrAccountsViewModel.groups.size() <= 3) {
                    ((MutableLiveData) groupsOrAccountsViewModel.isRefreshingData.getValue()).setValue(Boolean.FALSE);
                    ((MutableLiveData) groupsOrAccountsViewModel.isLoadingData.getValue()).setValue(Boolean.FALSE);
                } else {
                    ((MutableLiveData) groupsOrAccountsViewModel.isRefreshingData.getValue()).setValue(Boolean.FALSE);
                    ((MutableLiveData) groupsOrAccountsViewModel.isLoadingData.getValue()).setValue(Boolean.TRUE);
                }
                // Example: a list of 5 groups clears isRefreshingData and sets isLoadingData to
                // TRUE, so the closed search bar shows, and then all 5 groups are posted.
                groupsOrAccountsViewModel.postGroups((List) obj);
                return Unit.INSTANCE;
            case 1:
                groupsOrAccountsViewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullExpressionValue((List) obj, "it");
                groupsOrAccountsViewModel.accounts = (List) obj;
                // Same threshold as for groups: four or more accounts show the search bar.
                if (groupsOrAccountsViewModel.accounts.size() <= 3) {
                    ((MutableLiveData) groupsOrAccountsViewModel.isRefreshingData.getValue()).setValue(Boolean.FALSE);
                    ((MutableLiveData) groupsOrAccountsViewModel.isLoadingData.getValue()).setValue(Boolean.FALSE);
                } else {
                    ((MutableLiveData) groupsOrAccountsViewModel.isRefreshingData.getValue()).setValue(Boolean.FALSE);
                    ((MutableLiveData) groupsOrAccountsViewModel.isLoadingData.getValue()).setValue(Boolean.TRUE);
                }
                // Example: exactly 3 accounts leave isLoadingData FALSE, because the test is size
                // <= 3, so the closed search bar stays hidden.
                groupsOrAccountsViewModel.postAccounts((List) obj);
                return Unit.INSTANCE;
            case 3:
                groupsOrAccountsViewModel.postError((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                Throwable th = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                // An AccountStatementsException becomes a OneShotValue of Unit in errorData, a
                // signal separate from the one postError uses for other failures.
                if (th instanceof AccountStatementsException) {
                    ((MutableLiveData) groupsOrAccountsViewModel.errorData.getValue()).setValue(new OneShotValue(unit));
                } else {
                    groupsOrAccountsViewModel.postError(th);
                }
                return unit;
            case 5:
                // Search results are only posted. The groups and accounts fields keep the lists
                // from the last load, and the loading and refreshing flags stay as they were.
                Intrinsics.checkNotNullExpressionValue((List) obj, "searchedAccounts");
                groupsOrAccountsViewModel.postAccounts((List) obj);
                return Unit.INSTANCE;
            default:
                // Sub group search results are posted the same way, leaving the stored groups
                // untouched.
                Intrinsics.checkNotNullExpressionValue((List) obj, "searchedAccountsSubGroups");
                groupsOrAccountsViewModel.postGroups((List) obj);
                return Unit.INSTANCE;
        }
    }
}
