package app.treasury.forecast2;

import app.binding.HeaderBinding;

import n0.g0_2;

/**
 * Holder for the footer row (view type 3). StatementsAdapter.j binds it.
 */
public final class HeaderViewHolder extends g0_2 {
    public final StatementsAdapter adapter;
    public final HeaderBinding binding;

    public HeaderViewHolder(StatementsAdapter adapter, HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.adapter = adapter;
        this.binding = headerBinding;
    }
}
