/*
 * Turns each activity lifecycle callback into a tracker state through moveTo, with one constant
 * per event. The activity and bundle are not read, so the tracker sees the events of all screens
 * interleaved: opening B from A gives PAUSED, CREATED, STARTED, RESUMED, STOPPED.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import tracking.ActivityTracker;

/**
 * Registered by AmbApplication before any screen starts: hands each screen's lifecycle event on
 * to the session tracker as its new state.
 */
public final class TrackerCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityTracker tracker;

    public TrackerCallbacks(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.moveTo(ActivityTracker.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        tracker.moveTo(ActivityTracker.STARTED);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        tracker.moveTo(ActivityTracker.RESUMED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        tracker.moveTo(ActivityTracker.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        tracker.moveTo(ActivityTracker.STOPPED);
    }

    /**
     * Saving state maps to no tracker state, so the tracker's current state stays as it was.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker.moveTo(ActivityTracker.DESTROYED);
    }
}
