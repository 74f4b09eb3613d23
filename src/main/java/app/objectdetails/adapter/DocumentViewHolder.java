package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsDetailsZoneBinding;

/**
 * Holds a supporting document row of a supervised object's details.
 */
public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsDetailsZoneBinding binding;

    public DocumentViewHolder(ListItemObjectsDetailsZoneBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
