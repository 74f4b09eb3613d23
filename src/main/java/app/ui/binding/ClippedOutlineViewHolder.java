/*
 * Holds a DocumentBinding for a RecyclerView row; the binding's root must be a
 * ClippedToOutlineConstraintLayout, or the cast in the constructor throws.
 */
package app.ui.binding;

import app.buttons.DocumentBinding;
import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ClippedOutlineViewHolder extends RecyclerView.ViewHolder {

    public final DocumentBinding binding;

    public ClippedOutlineViewHolder(DocumentBinding binding) {
        super((ClippedToOutlineConstraintLayout) binding.root);
        this.binding = binding;
    }
}
