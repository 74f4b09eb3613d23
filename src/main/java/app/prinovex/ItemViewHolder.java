/*
 * Holds a text row binding and passes its root, cast to TextView, to the base holder.
 */
package app.prinovex;

import android.widget.TextView;

import app.util2.TextRowBinding;

import app.list.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final TextRowBinding binding;

    public ItemViewHolder(TextRowBinding binding) {
        super((TextView) binding.root);
        this.binding = binding;
    }
}
