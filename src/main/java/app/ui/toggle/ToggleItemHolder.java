package app.ui.toggle;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ComponentProvider;

/**
 * Row holder of a collapsible group (kind 7 binding: fold button, list, title).
 */
public final class ToggleItemHolder extends RecyclerView.ViewHolder {
    public final ComponentProvider binding;

    public ToggleItemHolder(ComponentProvider binding) {
        super(binding.root);
        this.binding = binding;
    }
}
