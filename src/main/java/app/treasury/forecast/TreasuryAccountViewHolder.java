/*
 * Keeps one inflated AccountItemBinding per row so TreasuryAccountsAdapter can set its views
 * directly; the binding's root becomes the item view.
 */
package app.treasury.forecast;

import app.binding.AccountItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TreasuryAccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemBinding binding;

    public TreasuryAccountViewHolder(AccountItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
