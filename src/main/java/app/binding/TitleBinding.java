/*
 * Holds a root frame and its title text, recording in variant which of the two constructors built
 * the object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final TextView titleText;

    /**
     * The two-argument form sets variant to 1.
     */
    public TitleBinding(
            final FrameLayout rootView,
            final TextView titleText) {
        this.variant = 1;
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /**
     * The three-argument form takes the extra text before the title, so swapping the two TextView
     * arguments would bind the wrong view as titleText; it sets variant to 0.
     */
    public TitleBinding(
            final FrameLayout rootView,
            final TextView extraText,
            final TextView titleText) {
        this.variant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
