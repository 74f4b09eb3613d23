package app.treasury.forecast;

import app.binding.AccountItemBinding;

import n0.g0_2;

/**
 * Keeps the row binding that TreasuryAccountsAdapter fills on each bind.
 */
public final class TreasuryAccountViewHolder extends g0_2 {
    public final AccountItemBinding binding;

    public TreasuryAccountViewHolder(AccountItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
