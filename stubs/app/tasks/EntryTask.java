// Stand-in for a Crashlytics UserMetadata task lambda, named by ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.tasks;

import app.tracking.EntryTracker;

public class EntryTask implements Runnable {

    public EntryTask(int kind, EntryTracker tracker) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("firebase-crashlytics is not in this build");
    }
}
