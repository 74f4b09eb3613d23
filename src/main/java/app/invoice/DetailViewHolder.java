package app.invoice;

import app.binding.SubRubricBinding;

/**
 * Row holder of the invoice rows of AmountsAdapter, kept in the row view's tag.
 */
public final class DetailViewHolder {
    public final SubRubricBinding binding;

    public DetailViewHolder(SubRubricBinding binding) {
        this.binding = binding;
    }
}
