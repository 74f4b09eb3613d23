/*
 * Wraps an AuditErrorBinding as a list item holder. The holder's item view is the binding's root,
 * cast to ClippedToOutlineLinearLayout.
 */
package altevik;

import app.audit.AuditErrorBinding;
import com.norlerio.amb.common.views.ClippedToOutlineLinearLayout;

import recycler.ItemHolder;

public final class ClippedOutlineListHolder extends ItemHolder {
    public final AuditErrorBinding binding;

    public ClippedOutlineListHolder(AuditErrorBinding binding) {
        super((ClippedToOutlineLinearLayout) binding.root);
        this.binding = binding;
    }
}
