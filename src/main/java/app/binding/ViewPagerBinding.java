/*
 * Holds a paging screen's header binding, title text and ViewPager2 under a root frame, with
 * getRoot returning the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

public final class ViewPagerBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    /**
     * A binding object, so header views are reached through it rather than being found again.
     */
    public final BarBinding header;

    public final TextView title;

    public final ViewPager2 pager;

    public ViewPagerBinding(
            final FrameLayout rootView,
            final BarBinding header,
            final TextView title,
            final ViewPager2 pager,
            final int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        // Any variant value returns rootView.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
