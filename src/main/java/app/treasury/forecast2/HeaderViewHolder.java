/*
 * Holds the inflated footer binding and its owning adapter; StatementsAdapter.onBindViewHolder
 * fills the row when the item is a DividerItem.
 */
package app.treasury.forecast2;

import app.binding.HeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final StatementsAdapter adapter;
    public final HeaderBinding binding;

    public HeaderViewHolder(StatementsAdapter adapter, HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.adapter = adapter;
        this.binding = headerBinding;
    }
}
