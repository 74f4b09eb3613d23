/*
 * Applies window insets to a view by growing its height and its top padding by a value read from
 * the incoming insets, then returns the same insets object unchanged.
 */
package app.ui.behavior;

import O.B0_2;
import O.r_2;

import android.view.View;

public final class ViewOffsetHelper implements r_2 {

    /**
     * Used by i as the base height; it stays 0 when the one-argument constructor is used.
     */
    public int layoutTop;
    public final View view;
    /**
     * Used by i as the base top padding, to which the inset is added.
     */
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public ViewOffsetHelper(View view, int layoutTop, int layoutLeft) {
        this.layoutTop = layoutTop;
        this.view = view;
        this.layoutLeft = layoutLeft;
    }

    @Override
    public B0_2 i(View view, B0_2 insets) {
        int topInset = insets.a.f(7).b;
        View target = this.view;
        int baseHeight = this.layoutTop;
        // A negative base leaves the height untouched; only the padding grows.
        if (baseHeight >= 0) {
            // A base of 56 with an inset of 24 gives a height of 80; setLayoutParams is called
            // again so the change triggers a new layout.
            target.getLayoutParams().height = baseHeight + topInset;
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(target.getPaddingLeft(), this.layoutLeft + topInset, target.getPaddingRight(), target.getPaddingBottom());
        return insets;
    }
}
