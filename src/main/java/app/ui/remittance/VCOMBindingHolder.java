/*
 * A RecyclerView view holder that keeps a DocumentBinding and uses its root, cast to
 * ClippedToOutlineConstraintLayout, as the item view.
 */
package app.ui.remittance;

import androidx.recyclerview.widget.RecyclerView;

import app.buttons.DocumentBinding;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

public final class VCOMBindingHolder extends RecyclerView.ViewHolder {
    public final DocumentBinding binding;

    public VCOMBindingHolder(DocumentBinding binding) {
        super((ClippedToOutlineConstraintLayout) binding.root);
        this.binding = binding;
    }
}
