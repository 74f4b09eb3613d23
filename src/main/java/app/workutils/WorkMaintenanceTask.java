package app.workutils;

import androidx.work.impl.utils.CancelWorkRunnable;

import app.workimpl.WorkScheduler;

/**
 * Cancels all of the app's work (at logout and when the session is lost).
 */
public final class WorkMaintenanceTask implements Runnable {
    public final WorkScheduler scheduler;

    public WorkMaintenanceTask(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        CancelWorkRunnable.forAll(scheduler.manager).run();
    }
}
