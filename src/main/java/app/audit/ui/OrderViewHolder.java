/*
 * Keeps an order row's view binding next to its root view, so the orders adapter can reach each
 * child when binding.
 */
package app.audit.ui;

import layout.ItemBinding;

import android.widget.LinearLayout;

import recycler.RecyclerHolder;

public final class OrderViewHolder extends RecyclerHolder {
    public final ItemBinding binding;

    public OrderViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
