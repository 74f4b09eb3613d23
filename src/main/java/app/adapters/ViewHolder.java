package app.adapters;

import app.binding.AmountsByDateBinding;

/**
 * Row holder of the amount-by-date rows of AmountsAdapter, kept in the row view's tag.
 */
public final class ViewHolder {
    public final AmountsByDateBinding binding;

    public ViewHolder(AmountsByDateBinding binding) {
        this.binding = binding;
    }
}
