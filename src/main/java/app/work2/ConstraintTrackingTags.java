/*
 * Holds one shared log tag that WorkLogger builds from a fixed name.
 */
package app.work2;

import work.WorkLogger;

public abstract class ConstraintTrackingTags {
    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");
}
