/*
 * Bundles three text views and their root frame for direct field access, with getRoot returning
 * the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(
            final FrameLayout rootView,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final int variant) {
        // The variant is stored unchanged; nothing here limits it to particular values.
        this.variant = variant;
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        // Every branch returns rootView, so variant does not affect the root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
