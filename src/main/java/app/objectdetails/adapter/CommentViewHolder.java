package app.objectdetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.databinding.ListItemObjectsDetailsHeaderBinding;

/**
 * Holds the comment header row of a supervised object's details.
 */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public final ListItemObjectsDetailsHeaderBinding binding;

    public CommentViewHolder(ListItemObjectsDetailsHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
