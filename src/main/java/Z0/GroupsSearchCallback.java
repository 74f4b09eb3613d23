/*
 * Forwards the results of an accounts search into GroupsOfAccountsViewModel. Kind 0 passes a
 * Throwable to postError, and any other kind passes the found groups to showAccounts; both return
 * Unit.
 */
package Z0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;

import java.util.List;

public final class GroupsSearchCallback extends Lambda implements Function1 {
    public final GroupsOfAccountsViewModel viewModel;
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // The throwable is passed on without a null check.
                Throwable throwable = (Throwable) object;
                this.viewModel.postError(throwable);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) object;
                // A null list fails here, before showAccounts runs.
                Intrinsics.checkNotNullExpressionValue(list, "searchedAccountsGroups");
                this.viewModel.showAccounts(list);
                return Unit.INSTANCE;
            }
        }
    }

    public GroupsSearchCallback(GroupsOfAccountsViewModel groupsOfAccountsViewModel, int n) {
        super(1);
        this.kind = n;
        this.viewModel = groupsOfAccountsViewModel;
    }
}
