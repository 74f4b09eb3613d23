package app.accounts.ui;

import app.binding.AccountRowBinding;
import n0.g0_2;

/**
 * Keeps the binding for the row, and the binding's root becomes the item view.
 */
public final class BindingHolder extends g0_2 {
    public final AccountRowBinding binding;

    public BindingHolder(AccountRowBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
