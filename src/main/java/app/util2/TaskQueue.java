package app.util2;

import androidx.work.Logger;

/**
 * The timing of a periodic work request while app.work.PeriodicRequestBuilder builds it: its
 * repeat interval and flex, in milliseconds. TAG is the tag WorkManager logs work specs under.
 */
public final class TaskQueue {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public long intervalDuration;
    public long flexDuration;
}
