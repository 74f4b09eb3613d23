package Z0;

import app.binding.AccountsGroupRowBinding;

import n0.g0_2;

/**
 * Keeps the group type item binding so the adapter can reach the row's views.
 */
public final class GroupTypeViewHolder extends g0_2 {
    public final AccountsGroupRowBinding binding;

    public GroupTypeViewHolder(AccountsGroupRowBinding groupTypeItemBinding) {
        super(groupTypeItemBinding.rootView);
        this.binding = groupTypeItemBinding;
    }
}
