/*
 * Gathers the views of a list screen with refresh, filtering and sorting into one object whose
 * fields callers read. The constructor stores each view, and getRoot returns the outer FrameLayout
 * for the ViewBinding contract. The list sits inside a swipe-to-refresh container, beside an
 * empty-state layout with its own text. The toolbar is a nested binding.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.common.views.SquareTextView;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class AlertsBinding implements ViewBinding {
    /**
     * Stored as given by the constructor's last argument and not read by this class.
     */
    public final int kind;
    public final FrameLayout root;
    public final TextView actionText;
    public final RecyclerView alertsList;
    public final TextView emptyText;
    public final ImageButton filterButton;
    public final ImageButton sortButton;
    public final AppSwipeRefresh swipeRefresh;
    public final BarBinding toolbar;
    public final LinearLayout emptyLayout;
    public final SquareTextView unreadCountText;

    /**
     * Arguments are matched by position, which differs from the field order. The two ImageButtons,
     * filter then sort, share a type, so swapping them compiles but inverts the buttons.
     */
    public AlertsBinding(FrameLayout root, ImageButton filterButton, ImageButton sortButton, FrameLayout unused3, BarBinding toolbar, LinearLayout emptyLayout, AppSwipeRefresh swipeRefresh, RecyclerView alertsList, TextView actionText, TextView emptyText, SquareTextView unreadCountText, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionText = actionText;
        this.alertsList = alertsList;
        this.emptyText = emptyText;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
        this.unreadCountText = unreadCountText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
