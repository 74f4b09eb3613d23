/*
 * Receives the accounts list loaded for one GroupType and passes it, together with that type, to
 * GroupsOfAccountsViewModel.onAccountsLoaded, then returns Unit. Both kind values run identical
 * code, so kind only tells instances apart.
 */
package Z0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;

import java.util.List;

public final class GroupsLoadedCallback extends Lambda implements Function1 {
    public final GroupsOfAccountsViewModel viewModel;
    /**
     * Captured at construction and passed unchanged alongside every list this callback receives.
     */
    public final GroupType type;
    public final int kind;

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = (List) object;
                // A null list fails here, before the view model sees it.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                GroupsOfAccountsViewModel.onAccountsLoaded(this.viewModel, this.type, list);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) object;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                GroupsOfAccountsViewModel.onAccountsLoaded(this.viewModel, this.type, list);
                return Unit.INSTANCE;
            }
        }
    }

    public GroupsLoadedCallback(GroupsOfAccountsViewModel groupsOfAccountsViewModel, GroupType groupType, int n) {
        super(1);
        this.kind = n;
        this.viewModel = groupsOfAccountsViewModel;
        this.type = groupType;
    }
}
