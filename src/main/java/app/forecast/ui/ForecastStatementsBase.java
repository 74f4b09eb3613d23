/*
 * List view holder that keeps the row's ItemRowBinding, so the row's views can be reached
 * directly; the binding root becomes the item view.
 */
package app.forecast.ui;

import app.binding.ItemRowBinding;
import app.list.ListViewHolder;

public final class ForecastStatementsBase extends ListViewHolder {
    public final ItemRowBinding binding;

    public ForecastStatementsBase(ItemRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
