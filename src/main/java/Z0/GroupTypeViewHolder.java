/*
 * Pairs a RecyclerView holder with an AccountsGroupRowBinding, whose root becomes the item view,
 * so rows reach their child views without lookups.
 */
package Z0;

import app.binding.AccountsGroupRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupTypeViewHolder extends RecyclerView.ViewHolder {
    public final AccountsGroupRowBinding binding;

    public GroupTypeViewHolder(AccountsGroupRowBinding groupTypeItemBinding) {
        super(groupTypeItemBinding.rootView);
        this.binding = groupTypeItemBinding;
    }
}
