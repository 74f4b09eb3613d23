package schedulers;

import io.reactivex.schedulers.Schedulers;

/** RxJava's IO scheduler under the name RemittanceDetailsActivity gives it. */
public final class SchedulerProvider {
    public static final io.reactivex.Scheduler io = Schedulers.io();
}
