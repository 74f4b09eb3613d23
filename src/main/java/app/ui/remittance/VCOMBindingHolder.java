package app.ui.remittance;

import androidx.recyclerview.widget.RecyclerView;

import entry.EntryDispatcher;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

public final class VCOMBindingHolder extends RecyclerView.ViewHolder {
    public final EntryDispatcher binding;

    public VCOMBindingHolder(EntryDispatcher binding) {
        // The binding's root must be a ClippedToOutlineConstraintLayout; any other root type fails
        // this cast.
        super((ClippedToOutlineConstraintLayout) binding.root);
        this.binding = binding;
    }
}
