/*
 * Keeps the five views of one currency row in final fields so that a list can fill in the title
 * and value without repeated lookups; getRoot hands back the wrapping frame.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class CurrencyItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout container;
    public final View separator;
    public final TextView title;
    public final TextView value;

    /**
     * The parameter order (title, value, then separator) differs from the field order, so
     * separator is passed last.
     */
    public CurrencyItemBinding(FrameLayout root, LinearLayout container, TextView title, TextView value, View separator) {
        this.root = root;
        this.container = container;
        this.separator = separator;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
