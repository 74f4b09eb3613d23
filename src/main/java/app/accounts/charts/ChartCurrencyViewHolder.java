/*
 * Keeps a row's ListItemBinding so the currencies adapter can reach its title and action views
 * without repeated lookups.
 */
package app.accounts.charts;

import app.binding.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChartCurrencyViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ChartCurrencyViewHolder(ListItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
