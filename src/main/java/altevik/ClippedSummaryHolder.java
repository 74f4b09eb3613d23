/*
 * Wraps a DocumentBinding as a list item holder. The holder's item view is the binding's root,
 * cast to ClippedToOutlineLinearLayout.
 */
package altevik;

import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;

import app.buttons.DocumentBinding;
import recycler.ItemHolder;

public final class ClippedSummaryHolder extends ItemHolder {
    public final DocumentBinding binding;

    public ClippedSummaryHolder(DocumentBinding binding) {
        super((ClippedToOutlineLinearLayout) binding.root);
        this.binding = binding;
    }
}
