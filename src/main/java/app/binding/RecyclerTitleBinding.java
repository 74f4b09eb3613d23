/*
 * Holds a list and a title text under a root frame, with variant recording which of the two
 * constructors built the object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTitleBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final RecyclerView itemsList;

    public final TextView titleText;

    /**
     * Chosen when no extra text view is given; sets variant to 1.
     */
    public RecyclerTitleBinding(
            final FrameLayout rootView,
            final RecyclerView itemsList,
            final TextView titleText) {
        this.variant = 1;
        this.rootView = rootView;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

    /**
     * Chosen when a fourth TextView is passed, which sets variant to 0; both constructors fill the
     * same fields.
     */
    public RecyclerTitleBinding(
            final FrameLayout rootView,
            final RecyclerView itemsList,
            final TextView titleText,
            final TextView extraText) {
        this.variant = 0;
        this.rootView = rootView;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // Either variant yields rootView.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
