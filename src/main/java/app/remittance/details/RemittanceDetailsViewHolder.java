/*
 * Wraps any row view binding and hands its root view to the base holder, so binders can check and
 * cast the binding.
 */
package app.remittance.details;

import androidx.viewbinding.ViewBinding;

import recycler.RecyclerViewHolder;

public final class RemittanceDetailsViewHolder extends RecyclerViewHolder {
    public final ViewBinding binding;

    public RemittanceDetailsViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
