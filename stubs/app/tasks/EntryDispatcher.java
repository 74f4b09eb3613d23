// Stand-in for Crashlytics' CrashlyticsBackgroundWorker (firebase-crashlytics is not served): runs
// submitted tasks one after another on a single background thread.
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EntryDispatcher {

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
        thread.setDaemon(true);
        return thread;
    });

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
