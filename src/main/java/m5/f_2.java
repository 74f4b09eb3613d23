package m5;

import io.reactivex.Scheduler;

/** RxJava's Scheduler type under its renamed name: hands its workers on to the real scheduler. */
public class f_2 extends Scheduler {
    private final Scheduler scheduler;

    public f_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
