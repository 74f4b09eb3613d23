/*
 * Animation listener for the back-to-top button that follows a running fade animation. Start marks
 * the shared animator as busy. At the end, mode 0 calls show if scrolling has since requested the
 * button shown, other modes call hide if it has been requested hidden, and otherwise the busy flag
 * is cleared.
 */
package app.backtotop;

import android.view.animation.Animation;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final int mode;
    /**
     * Shared animator whose shown and animating flags are read and written both here and by the
     * scroll listener.
     */
    public final BackToTopAnimator holder;

    public FadeAnimationListener(BackToTopAnimator holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    private final void onHideRepeat(Animation animation) {}

    private final void onShowRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Example: if scrolling sets shown to true during a mode 0 animation, show runs at its end
        // instead of animating being cleared.
        switch (mode) {
            case 0:
                if (holder.shown) {
                    holder.show();
                    return;
                } else {
                    holder.animating = false;
                    return;
                }
            default:
                if (!holder.shown) {
                    holder.hide();
                    return;
                } else {
                    holder.animating = false;
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Repeats are ignored in every mode.
        switch (mode) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Both modes set the flag, so scroll events only record the wanted state while an
        // animation runs.
        switch (mode) {
            case 0:
                holder.animating = true;
                return;
            default:
                holder.animating = true;
                return;
        }
    }
}
