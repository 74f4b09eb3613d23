package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsDetailsFooterBinding;

/**
 * Holds a sub-rubric title row of a supervised object's details.
 */
public final class RubricViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsDetailsFooterBinding binding;

    public RubricViewHolder(ListItemObjectsDetailsFooterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
