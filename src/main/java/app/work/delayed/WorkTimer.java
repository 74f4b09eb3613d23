/*
 * Runs a timeout for each WorkerSession. schedule posts a delayed task on the scheduler's Handler
 * and records it in a map keyed by session, and cancel takes the task out of the map and withdraws
 * it from the Handler. The map is only touched while holding lock, and the Handler calls are made
 * after the lock is released.
 */
package app.work.delayed;

import runnables.CallableWrapper;
import tokens.WorkerSession;
import kotlin.jvm.internal.Intrinsics;
import scheduler.AppContainer;
import app.util2.TimeoutListener;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {

    public final AppContainer runnableScheduler;
    public final TimeoutListener listener;
    public final long timeoutMillis;
    public final Object lock;
    public final LinkedHashMap runnables;

    public WorkTimer(AppContainer appContainer, TimeoutListener timeoutListener) {
        Intrinsics.checkNotNullParameter(appContainer, "runnableScheduler");
        // 90 minutes, which is 5,400,000 milliseconds, applied to every scheduled task.
        long millis = TimeUnit.MINUTES.toMillis(90L);
        this.runnableScheduler = appContainer;
        this.listener = timeoutListener;
        this.timeoutMillis = millis;
        this.lock = new Object();
        this.runnables = new LinkedHashMap();
    }

    public final void cancel(WorkerSession workerSession) {
        Runnable runnable;
        Intrinsics.checkNotNullParameter(workerSession, "token");
        synchronized (this.lock) {
            // Returns null when the session was never scheduled or was already cancelled, so a
            // second cancel does nothing.
            runnable = (Runnable) this.runnables.remove(workerSession);
        }
        if (runnable != null) {
            AppContainer appContainer = this.runnableScheduler;
            ((Handler) appContainer.handler).removeCallbacks(runnable);
        }
    }

    // Posts the timeout task; cancel() removes it if it has not run yet.
    public final void schedule(WorkerSession workerSession) {
        Runnable callableWrapper;
        callableWrapper = new CallableWrapper(this, 4, workerSession);
        synchronized (this.lock) {
            // Scheduling the same session again replaces its map entry, so a later cancel finds
            // only the newest task.
            Object previous = this.runnables.put(workerSession, callableWrapper);
        }
        AppContainer appContainer = this.runnableScheduler;
        // The delay is counted from this call, not from when the session began.
        long delay = this.timeoutMillis;
        ((Handler) appContainer.handler).postDelayed(callableWrapper, delay);
    }
}
