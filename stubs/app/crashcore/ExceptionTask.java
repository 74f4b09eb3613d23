// Stand-in for the Crashlytics background task wrapper (firebase-crashlytics is not served). The
// app names only kind 2, which runs the event it wraps.
package app.crashcore;

public final class ExceptionTask implements Runnable {

    public final ExceptionEvent event;

    public ExceptionTask(int kind, ExceptionEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        event.run();
    }
}
