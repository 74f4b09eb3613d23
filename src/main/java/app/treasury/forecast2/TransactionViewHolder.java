/*
 * Holds the inflated transaction-row binding and its owning adapter;
 * StatementsAdapter.onBindViewHolder fills the row when the item is a TransactionAdapterItem,
 * reading colors and formats from that adapter.
 */
package app.treasury.forecast2;

import android.widget.FrameLayout;

import app.binding.EditEntryBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final StatementsAdapter adapter;
    public final EditEntryBinding binding;

    public TransactionViewHolder(StatementsAdapter adapter, EditEntryBinding editEntryBinding) {
        super((FrameLayout) editEntryBinding.root);
        this.adapter = adapter;
        this.binding = editEntryBinding;
    }
}
