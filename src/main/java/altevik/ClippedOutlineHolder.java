/*
 * Wraps an ItemDetailBinding as a list item holder. The holder's item view is the binding's root,
 * cast to ClippedToOutlineLinearLayout.
 */
package altevik;

import app.binding.ItemDetailBinding;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;

import recycler.ItemHolder;

public final class ClippedOutlineHolder extends ItemHolder {
    public final ItemDetailBinding binding;

    public ClippedOutlineHolder(ItemDetailBinding binding) {
        super((ClippedToOutlineLinearLayout) binding.root);
        this.binding = binding;
    }
}
