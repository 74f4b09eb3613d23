/*
 * Wraps a RemittanceItemBinding as a RecyclerView holder, using the binding's root as the item
 * view.
 */
package app.remittances.adapters;

import app.binding.RemittanceItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RemittanceHolder extends RecyclerView.ViewHolder {
    public final RemittanceItemBinding binding;

    public RemittanceHolder(RemittanceItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
