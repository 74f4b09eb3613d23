/*
 * Bundles the views of one screen layout into final fields that the constructor sets once, so
 * screen code reads each view by field instead of searching the view tree. The bar field is itself
 * a nested binding for the top bar, and getRoot hands back the outer FrameLayout.
 */
package app.layoutbinding;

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
public final class SupervisorObjectsBinding implements ViewBinding {
    /**
     * An int that the caller passes last and that is stored as given; no code in this class reads
     * or checks it.
     */
    public final int kind;
    public final FrameLayout root;
    public final ImageButton backButton;
    public final BarBinding bar;
    public final TextView footerText;
    public final RecyclerView list;
    public final AppSwipeRefresh refresh;
    public final TextView subtitleText;
    public final TextView titleText;
    // The empty-state layout and text and the list layout the objects screen switches between
    // (ScreenHandler.loadSupervisorObjects).
    public final LinearLayout emptyLayout;
    public final LinearLayout listLayout;
    public final TextView emptyText;

    /**
     * The arguments come in a different order from the fields: the empty layout precedes the
     * refresh view and the list layout, and the empty text precedes the footer, so callers must
     * follow this signature.
     */
    public SupervisorObjectsBinding(FrameLayout root, ImageButton backButton, BarBinding bar, LinearLayout emptyLayout, AppSwipeRefresh refresh, LinearLayout listLayout, RecyclerView list, TextView titleText, TextView subtitleText, TextView emptyText, TextView footerText, int kind) {
        this.kind = kind;
        this.root = root;
        this.backButton = backButton;
        this.bar = bar;
        this.footerText = footerText;
        this.list = list;
        this.refresh = refresh;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
