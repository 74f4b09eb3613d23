// Stand-in for the Crashlytics step that records one non-fatal exception (firebase-crashlytics is
// not served): it keeps the exception, its time and thread on the controller.
package app.crashcore;

public final class ExceptionEvent implements Runnable {

    public final ExceptionController controller;

    public final long timestamp;

    public final Throwable exception;

    public final Thread thread;

    public ExceptionEvent(ExceptionController controller, long timestamp, Throwable exception, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.record(this);
    }
}
