package Z0;

import G1.GroupTypeItemBinding;

import n0.g0_2;

/**
 * Keeps the group type item binding so the adapter can reach the row's views.
 */
public final class GroupTypeViewHolder extends g0_2 {
    public final GroupTypeItemBinding binding;

    public GroupTypeViewHolder(GroupTypeItemBinding groupTypeItemBinding) {
        super(groupTypeItemBinding.rootView);
        this.binding = groupTypeItemBinding;
    }
}
