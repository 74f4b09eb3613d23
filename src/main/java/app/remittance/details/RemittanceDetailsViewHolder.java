package app.remittance.details;

import bindingsupport.Binding;

import recycler.RecyclerViewHolder;

public final class RemittanceDetailsViewHolder extends RecyclerViewHolder {
    /**
     * Kept as the base type so binding code can check the concrete subclass.
     */
    public final Binding binding;

    public RemittanceDetailsViewHolder(Binding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
