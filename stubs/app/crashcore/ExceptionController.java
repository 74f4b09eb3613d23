// Stand-in for Crashlytics' CrashlyticsController (firebase-crashlytics is not served): recorded
// non-fatal exceptions are kept in memory, in order, and never sent.
package app.crashcore;

import java.util.ArrayList;
import java.util.List;

import app.tasks.EntryDispatcher;

public final class ExceptionController {

    public final EntryDispatcher taskDispatcher = new EntryDispatcher();

    public final List<ExceptionEvent> recorded = new ArrayList<>();

    synchronized void record(ExceptionEvent event) {
        recorded.add(event);
    }
}
