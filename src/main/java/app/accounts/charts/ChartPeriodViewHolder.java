/*
 * Row holder for ChartPeriodsAdapter kind 0; it keeps the row's ListItemBinding for binding.
 */
package app.accounts.charts;

import app.binding.ListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChartPeriodViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ChartPeriodViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.rootView);
        this.binding = listItemBinding;
    }
}
