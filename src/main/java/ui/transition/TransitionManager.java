/*
 * Starts transitions on a scene root so they animate the changes made to that root before its next
 * draw. beginDelayedTransition records the root in a shared pending list and clones the given
 * transition, or the default set when none is given. It then pauses the transitions already
 * running on that root, starts the clone, and attaches one listener for both attach-state changes
 * and the next pre-draw. Running transitions live in a per-thread map reached through a weak
 * reference, which getRunningTransitions rebuilds whenever the map has been collected.
 */
package ui.transition;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import O.E_2;
import O.U_2;

public abstract class TransitionManager {
    public static final TransitionSet sDefaultTransition;
    public static final ThreadLocal sRunningTransitions;
    public static final ArrayList sPendingTransitions;

    static {
        // The default set holds a FadeTransition(2), then a ChangeBoundsTransition, then a
        // FadeTransition(1); playTogether is left false.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList();
        transitionSet.playTogether = true;
        transitionSet.started = false;
        transitionSet.currentIndex = 0;
        transitionSet.playTogether = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new ChangeBoundsTransition());
        transitionSet.addTransition(new FadeTransition(1));
        sDefaultTransition = transitionSet;
        sRunningTransitions = new ThreadLocal();
        sPendingTransitions = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList pendingTransitions = sPendingTransitions;
        // A root that is already pending gets no second transition, and the call returns without
        // changing anything.
        if (pendingTransitions.contains(viewGroup)) {
            return;
        }
        WeakHashMap weakHashMap = U_2.a;
        // E_2.c must report true for the root; otherwise nothing is recorded, paused or started.
        if (!E_2.c(viewGroup)) {
            return;
        }
        pendingTransitions.add(viewGroup);
        if (transition == null) {
            transition = sDefaultTransition;
        }
        // Only the clone is started, so the shared default set, or a transition the caller reuses,
        // can be passed for many roots.
        Transition transitionClone = transition.clone();
        // A root with no entry in the running map, or one with an empty list, skips the pause
        // step.
        ArrayList runningTransitions = (ArrayList) getRunningTransitions().getOrDefault(viewGroup, null);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            Iterator it = runningTransitions.iterator();
            while (it.hasNext()) {
                ((Transition) it.next()).pause(viewGroup);
            }
        }
        // When clone returns null, nothing is started and no listener is attached, although the
        // root stays in the pending list.
        if (transitionClone != null) {
            transitionClone.start(viewGroup, true);
        }
        // No value is expected under this tag when a transition begins
        if (viewGroup.getTag(2131362620) != null) {
            throw new ClassCastException();
        }
        viewGroup.setTag(2131362620, null);
        if (transitionClone != null) {
            // One object listens both for attach-state changes and for the next pre-draw, and
            // holds the clone together with its root.
            TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
            transitionAttachListener.transition = transitionClone;
            transitionAttachListener.sceneRoot = viewGroup;
            viewGroup.addOnAttachStateChangeListener(transitionAttachListener);
            viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
        }
    }

    /**
     * Returns this thread's map from scene roots to their running transitions. The thread keeps
     * only a weak reference to the map, so once it is collected the next call creates a fresh,
     * empty map and the earlier entries are gone.
     */
    public static q.b_2 getRunningTransitions() {
        ThreadLocal threadLocal = sRunningTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            q.b_2 runningMap = (q.b_2) weakReference.get();
            if (runningMap != null) {
                return runningMap;
            }
        }
        q.b_2 createdMap = new q.b_2();
        threadLocal.set(new WeakReference(createdMap));
        return createdMap;
    }
}
