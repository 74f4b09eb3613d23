/*
 * Holds an account row binding for a RecyclerView, using the binding's root as the item view so
 * row views are reached directly through the binding.
 */
package app.accounts.ui;

import app.binding.AccountRowBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final AccountRowBinding binding;

    public BindingHolder(AccountRowBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
