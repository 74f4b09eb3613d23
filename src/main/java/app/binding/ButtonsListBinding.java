/*
 * Holds direct references to a screen's primary button and item list, plus the root frame that
 * getRoot returns. All references are set once in the constructor and never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonsListBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    public final Button primaryButton;

    public final RecyclerView itemsList;

    public ButtonsListBinding(
            final FrameLayout rootView,
            final Button primaryButton,
            final Button secondaryButton,
            final RecyclerView itemsList,
            final int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.itemsList = itemsList;
    }

    @Override
    public View getRoot() {
        // Each of the four cases returns rootView, so variant never changes which view is treated
        // as the root.
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }
}
