/*
 * Keeps a transitioning view in the scene root's overlay while a fade transition runs, then takes
 * it out when the transition ends or is cancelled. onTransitionStart adds the view to the overlay
 * only when it has no parent. If the view already has a parent, it instead cancels the
 * transition's running animators and calls onCancel on each registered callback. onTransitionEnd
 * also clears a tag on the overlay view and unregisters this listener from the transition it
 * receives, so later runs of that transition no longer reach it.
 */
package ui.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class OverlayTransitionListener extends TransitionListener {
    public final FadeTransition transition;
    public final ViewGroup sceneRoot;
    public final View transitioningView;
    public final View overlayView;

    public OverlayTransitionListener(FadeTransition fadeTransition, ViewGroup viewGroup, View view, View view2) {
        this.transition = fadeTransition;
        this.sceneRoot = viewGroup;
        this.transitioningView = view;
        this.overlayView = view2;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The tag key is fixed, so any other code that stores a value under the same key on this
        // view loses it here.
        this.overlayView.setTag(2131362498, null);
        this.sceneRoot.getOverlay().remove(this.transitioningView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel() {
        this.sceneRoot.getOverlay().remove(this.transitioningView);
    }

    @Override
    public final void onTransitionStart() {
        View view = this.transitioningView;
        if (view.getParent() == null) {
            this.sceneRoot.getOverlay().add(view);
        } else {
            Transition fadeTransition = this.transition;
            ArrayList currentAnimators = fadeTransition.currentAnimators;
            // Walks the animator list from the last index down to 0, cancelling each animator in
            // turn.
            for (int i = currentAnimators.size() - 1; i >= 0; i--) {
                ((Animator) currentAnimators.get(i)).cancel();
            }
            ArrayList listeners = fadeTransition.listeners;
            if (listeners != null && listeners.size() > 0) {
                // onCancel is called on a clone of the list, so a callback that adds or removes
                // listeners while it runs does not disturb this loop.
                ArrayList list = (ArrayList) fadeTransition.listeners.clone();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((TransitionCallback) list.get(i)).onCancel();
                }
            }
        }
    }
}
