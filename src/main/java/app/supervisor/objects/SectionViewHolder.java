/*
 * Wraps a SectionItemBinding and uses its root as the item view, so GroupAdapter can reach the
 * section title and object list.
 */
package app.supervisor.objects;

import app.binding.SectionItemBinding;
import recycler.RecyclerViewHolder;

public final class SectionViewHolder extends RecyclerViewHolder {
    public final SectionItemBinding binding;

    public SectionViewHolder(SectionItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
