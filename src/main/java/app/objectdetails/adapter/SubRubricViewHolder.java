package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsDetailsCustomRowBinding;

/**
 * Holds a rubric question row of a supervised object's details.
 */
public final class SubRubricViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsDetailsCustomRowBinding binding;

    public SubRubricViewHolder(ListItemObjectsDetailsCustomRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
