/*
 * Keeps the remittance list screen's views in final fields, along with an int kind stored as
 * passed. These are the counters and titles, the RecyclerView inside a swipe-to-refresh, an
 * empty-state layout, a back-to-top button and the bottom menu binding. The constructor only
 * assigns values, and getRoot returns the top FrameLayout.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.AppSwipeRefresh;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class RemittancesBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final TextView allCounterView;
    public final ImageButton backToTopButton;
    public final BarBinding bottomMenu;
    public final TextView directCounterView;
    public final LinearLayout emptyList;
    public final TextView indirectCounterView;
    public final TextView modeTitleView;
    public final RecyclerView remittancesList;
    public final AppSwipeRefresh swipeRefresh;
    public final TextView titleView;

    /**
     * Five TextView arguments sit next to each other, from allCounterView to titleView, so
     * swapping two of them compiles yet wires the wrong counter or title; pass them by name and
     * type together.
     */
    public RemittancesBinding(FrameLayout root, ImageButton backToTopButton, BarBinding bottomMenu, LinearLayout emptyList, AppSwipeRefresh swipeRefresh, RecyclerView remittancesList, TextView allCounterView, TextView directCounterView, TextView indirectCounterView, TextView modeTitleView, TextView titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.allCounterView = allCounterView;
        this.backToTopButton = backToTopButton;
        this.bottomMenu = bottomMenu;
        this.directCounterView = directCounterView;
        this.emptyList = emptyList;
        this.indirectCounterView = indirectCounterView;
        this.modeTitleView = modeTitleView;
        this.remittancesList = remittancesList;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
