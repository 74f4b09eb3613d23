package app.ui.adapters;

import app.binding.ListItemBinding;

/**
 * The tag of a validation report row (a validated remittance or object): the row's binding, kept
 * so that a recycled row is bound again without looking its views up.
 */
public final class RemittanceViewHolder {
    public final ListItemBinding binding;

    public RemittanceViewHolder(ListItemBinding binding) {
        this.binding = binding;
    }
}
