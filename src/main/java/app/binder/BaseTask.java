/*
 * Runnable base for background work: run calls the subclass's execute and passes any Exception to
 * onError, which by default hands it to the Completer given at construction.
 */
package app.binder;

import tasks.Completer;

public abstract class BaseTask implements Runnable {
    /**
     * Null when the no-argument constructor is used, in which case onError drops the exception.
     */
    public final Completer callback;

    public BaseTask() {
        this.callback = null;
    }

    public BaseTask(Completer completer) {
        this.callback = completer;
    }

    public abstract void execute();

    public void onError(Exception exception) {
        Completer completer = this.callback;
        if (completer != null) {
            completer.setException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }
}
