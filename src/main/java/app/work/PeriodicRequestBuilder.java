package app.work;

import androidx.work.ListenableWorker;

import app.util2.TaskQueue;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds a periodic WorkManager request for a worker class: the caller sets the timing on spec
 * and adds tags, then build() makes the request.
 */
public final class PeriodicRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    public final TaskQueue spec = new TaskQueue();
    public final Set<String> tags = new HashSet<>();

    /** kind 1 is a periodic request, the only kind the app builds. */
    public PeriodicRequestBuilder(int kind, Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
        // WorkManager tags every request with its worker class name.
        tags.add(workerClass.getName());
    }

    public PeriodicRequest build() {
        return new PeriodicRequest(this);
    }
}
