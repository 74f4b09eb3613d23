/*
 * Wraps the audit footer's generated binding in a RecyclerView holder, so the adapter reaches the
 * row's views.
 */
package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsAuditDetailsFooterBinding;

/**
 * Holds the audit row of a supervised object's details.
 */
public final class AuditViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsAuditDetailsFooterBinding binding;

    public AuditViewHolder(ListItemObjectsAuditDetailsFooterBinding binding) {
        // The binding's root becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
