/*
 * Holds a forecast item binding for a RecyclerView, giving its root view to the holder and keeping
 * the binding.
 */
package app.forecast.ui;

import app.binding.ForecastItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ForecastItemHolder extends RecyclerView.ViewHolder {
    public final ForecastItemBinding binding;

    public ForecastItemHolder(ForecastItemBinding forecastItemBinding) {
        super(forecastItemBinding.root);
        this.binding = forecastItemBinding;
    }
}
