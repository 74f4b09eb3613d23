/*
 * Keeps an ItemRowBinding with the RecyclerView holder so binding code reaches the row's views
 * directly; the binding's root becomes the item view.
 */
package Z0;

import app.binding.ItemRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountsGroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public AccountsGroupViewHolder(ItemRowBinding itemRowBinding) {
        super(itemRowBinding.rootView);
        this.binding = itemRowBinding;
    }
}
