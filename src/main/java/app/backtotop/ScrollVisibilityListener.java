package app.backtotop;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final BackToTopAnimator holder;
    public final LinearLayoutManager layoutManager;

    public ScrollVisibilityListener(BackToTopAnimator backToTopAnimator, LinearLayoutManager linearLayoutManager) {
        this.holder = backToTopAnimator;
        this.layoutManager = linearLayoutManager;
    }

    // Show the button while scrolling up away from the top, hide it otherwise
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View button = this.holder.button;
        // dy < 0 is an upward scroll.
        if (dy < 0 && this.layoutManager.findFirstVisibleItemPosition() > 0) {
            this.holder.shown = true;
            // shown is recorded even while animating, so the fade listener applies it when the
            // running animation ends.
            if (!this.holder.animating && button.getVisibility() == View.INVISIBLE) {
                this.holder.show();
                return;
            }
            return;
        }
        this.holder.shown = false;
        if (this.holder.animating) {
            return;
        }
        int visibility = button.getVisibility();
        if (visibility == 0) {
            this.holder.hide();
        }
    }
}
