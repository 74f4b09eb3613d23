package app.workimpl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.List;

/**
 * Unique work enqueued under a name; policy is an ExistingWorkPolicy ordinal (1: keep the work
 * already enqueued under that name).
 */
public final class WorkChain extends WorkContinuationImpl {

    public WorkChain(WorkScheduler scheduler, String name, int policy, List<? extends WorkRequest> work) {
        super(scheduler.manager, name, ExistingWorkPolicy.values()[policy], work);
    }
}
