/*
 * List item holder for the plain name rows of GroupListAdapter, keeping their ListItemBinding.
 */
package altevik;

import app.binding.ListItemBinding;

import recycler.ItemHolder;

public final class PlainViewHolder extends ItemHolder {
    public final ListItemBinding binding;

    public PlainViewHolder(ListItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
