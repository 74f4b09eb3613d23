package app.alerts.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of the alerts list; the binding tells which row kind it shows.
 */
public final class AlertViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public AlertViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
