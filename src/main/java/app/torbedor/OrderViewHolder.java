package app.torbedor;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BarBinding;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

/**
 * Row holder for one TORBEDOR order; its item view is the root of the given binding.
 */
public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final BarBinding binding;

    public OrderViewHolder(BarBinding binding) {
        super((ClippedToOutlineConstraintLayout) binding.root);
        this.binding = binding;
    }
}
