/*
 * Gives callers WorkManager's current Logger by handing on to Logger.get().
 */
package app.work;

import androidx.work.Logger;

/** WorkManager's logger. */
public final class WorkLogger {

    private WorkLogger() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
