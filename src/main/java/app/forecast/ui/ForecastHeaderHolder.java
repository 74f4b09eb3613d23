/*
 * Holds a row binding for a RecyclerView, using the binding's root as the item view.
 */
package app.forecast.ui;

import app.binding.ItemRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ForecastHeaderHolder extends RecyclerView.ViewHolder {
    public final ItemRowBinding binding;

    public ForecastHeaderHolder(ItemRowBinding itemRowBinding) {
        super(itemRowBinding.root);
        this.binding = itemRowBinding;
    }
}
