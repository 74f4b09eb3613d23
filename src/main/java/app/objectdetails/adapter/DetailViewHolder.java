package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsDetailsRowBinding;

/**
 * Holds a field change row of a supervised object's details.
 */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsDetailsRowBinding binding;

    public DetailViewHolder(ListItemObjectsDetailsRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
