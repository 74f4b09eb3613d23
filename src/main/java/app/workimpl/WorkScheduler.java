package app.workimpl;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/**
 * The app's WorkManager and the executor it runs its own tasks on.
 */
public final class WorkScheduler {
    public final WorkManagerImpl manager;
    public final TaskRunner taskExecutor;

    private WorkScheduler(WorkManagerImpl manager) {
        this.manager = manager;
        this.taskExecutor = new TaskRunner(manager);
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManagerImpl.getInstance(context));
    }

    /** Runs a task on WorkManager's background executor. */
    public static final class TaskRunner {
        private final WorkManagerImpl manager;

        TaskRunner(WorkManagerImpl manager) {
            this.manager = manager;
        }

        public void executeTask(Runnable task) {
            manager.getWorkTaskExecutor().executeOnBackgroundThread(task);
        }
    }
}
