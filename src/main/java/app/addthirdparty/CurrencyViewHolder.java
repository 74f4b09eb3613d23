/*
 * Row holder for a RecyclerView list; the constructor only passes the view up and leaves the
 * TextRowBinding field null.
 */
package app.addthirdparty;

import android.view.View;

import app.util2.TextRowBinding;
import app.recycler.ItemViewHolder;

public final class CurrencyViewHolder extends ItemViewHolder {
    public TextRowBinding binding;

    public CurrencyViewHolder(View view) {
        super(view);
    }
}
