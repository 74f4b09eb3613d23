package Z0;

import app.binding.ItemRowBinding;

import n0.g0_2;

/**
 * Keeps the accounts group row binding so the adapter can reach its views.
 */
public final class AccountsGroupViewHolder extends g0_2 {
    public final ItemRowBinding binding;

    public AccountsGroupViewHolder(ItemRowBinding itemRowBinding) {
        super(itemRowBinding.rootView);
        this.binding = itemRowBinding;
    }
}
