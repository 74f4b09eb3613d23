/*
 * Holds a row's view binding so onBindViewHolder can reach its child views; the binding's root
 * becomes the row's item view.
 */
package app.remittance2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RemittanceViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public RemittanceViewHolder(final ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
