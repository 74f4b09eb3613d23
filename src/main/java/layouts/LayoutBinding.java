/*
 * Bundles the views of a scrolling list screen so callers reach them as fields. The constructor
 * stores each view, and getRoot returns the outer FrameLayout for the ViewBinding contract.
 * Besides the RecyclerView inside its swipe-refresh container, it holds a back-to-top button, a
 * progress layer, a title, two action texts and the toolbar's nested binding.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.AppSwipeRefresh;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class LayoutBinding implements ViewBinding {
    /**
     * A number kept as passed; nothing in this class interprets it.
     */
    public final int kind;
    public final FrameLayout root;
    public final ImageButton backToTopButton;
    public final BarBinding barBinding;
    public final TextView firstActionText;
    public final FrameLayout progressLayout;
    public final RecyclerView recyclerView;
    public final TextView secondActionText;
    public final AppSwipeRefresh swipeRefresh;
    public final TextView titleView;

    /**
     * Matched by position, like the other bindings. firstActionText, secondActionText and
     * titleView are all TextViews, so their order decides which view each field names.
     */
    public LayoutBinding(FrameLayout root, ImageButton backToTopButton, BarBinding barBinding, FrameLayout progressLayout, AppSwipeRefresh swipeRefresh, RecyclerView recyclerView, TextView firstActionText, TextView secondActionText, TextView titleView, int kind) {
        this.kind = kind;
        this.root = root;
        this.backToTopButton = backToTopButton;
        this.barBinding = barBinding;
        this.firstActionText = firstActionText;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.secondActionText = secondActionText;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
