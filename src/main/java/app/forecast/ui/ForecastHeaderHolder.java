package app.forecast.ui;

import app.binding.ItemRowBinding;

import n0.g0_2;

/**
 * Keeps the binding so bind code can reach the row views; the binding root becomes the holder's
 * item view.
 */
public final class ForecastHeaderHolder extends g0_2 {
    public final ItemRowBinding binding;

    public ForecastHeaderHolder(ItemRowBinding itemRowBinding) {
        super(itemRowBinding.root);
        this.binding = itemRowBinding;
    }
}
