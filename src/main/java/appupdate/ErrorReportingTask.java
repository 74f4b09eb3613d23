package appupdate;

/** Runnable that passes any exception thrown by its work to an optional callback. */
public abstract class ErrorReportingTask implements Runnable {

    public final F3.g_2 callback;

    public ErrorReportingTask(F3.g_2 callback) {
        this.callback = callback;
    }

    /**
     * With no callback, exceptions from execute are dropped silently.
     */
    public ErrorReportingTask() {
        this.callback = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        // Only Exception is caught, so Errors still propagate out of run.
        try {
            execute();
        } catch (Exception e) {
            if (callback != null) {
                callback.b(e);
            }
        }
    }
}
