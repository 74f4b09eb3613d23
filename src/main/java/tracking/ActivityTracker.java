package tracking;

import android.app.Activity;
import android.os.SystemClock;

/**
 * The session tracker AmbApplication publishes. TrackerCallbacks moves the lifecycle state of the
 * app's screens through currentState (previousState keeps the one before), and the screens that
 * take part in the session timeout report each user interaction through onUserActivity.
 */
public final class ActivityTracker {
    public static final int INITIAL_STATE = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;
    public static final int PAUSED = 4;
    public static final int STOPPED = 5;
    public static final int DESTROYED = 6;

    public int currentState;
    public int previousState;
    public Activity lastActivity;
    // SystemClock.elapsedRealtime() of the last reported interaction, 0 before the first.
    public long lastActivityTime;

    public void moveTo(int state) {
        this.previousState = this.currentState;
        this.currentState = state;
    }

    public void onUserActivity(Activity activity) {
        this.lastActivity = activity;
        this.lastActivityTime = SystemClock.elapsedRealtime();
    }
}
