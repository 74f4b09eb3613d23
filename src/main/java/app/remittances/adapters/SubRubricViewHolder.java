package app.remittances.adapters;

import app.buttons.DocumentBinding;

/**
 * Row holder of the remittance rows of RemittancesAdapter, kept in the row view's tag.
 */
public final class SubRubricViewHolder {
    public final DocumentBinding binding;

    public SubRubricViewHolder(DocumentBinding binding) {
        this.binding = binding;
    }
}
