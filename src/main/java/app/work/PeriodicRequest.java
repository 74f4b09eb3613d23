/*
 * Builds a periodic WorkManager request from a PeriodicRequestBuilder, under a fresh random id,
 * with the builder's worker class, interval, flex and tags.
 */
package app.work;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;

/**
 * A periodic WorkManager request made by PeriodicRequestBuilder.
 */
public final class PeriodicRequest extends WorkRequest {

    PeriodicRequest(PeriodicRequestBuilder builder) {
        this(UUID.randomUUID(), builder);
    }

    private PeriodicRequest(UUID id, PeriodicRequestBuilder builder) {
        // The same id names both the request and its WorkSpec, and the tags are copied into a new
        // set.
        super(id, periodicSpec(id, builder), new HashSet<>(builder.tags));
    }

    private static WorkSpec periodicSpec(UUID id, PeriodicRequestBuilder builder) {
        WorkSpec workSpec = new WorkSpec(id.toString(), builder.workerClass.getName());
        workSpec.setPeriodic(builder.spec.intervalDuration, builder.spec.flexDuration);
        return workSpec;
    }
}
