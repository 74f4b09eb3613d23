package app.tasks;

import app.navigation.BaseActivity;

/**
 * Posted by BaseActivity.handleBack after a first back press: when the delay is over, the exit
 * request is dropped, so a later back press only warns again.
 */
public final class ExitResetTask implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public ExitResetTask(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.exitRequested = false;
    }
}
