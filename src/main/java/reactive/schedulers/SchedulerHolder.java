package reactive.schedulers;

/** RxJava's IO scheduler under the name MenuClickListener gives it. */
public final class SchedulerHolder {
    public static final io.reactivex.Scheduler BACKGROUND = io.reactivex.schedulers.Schedulers.io();
}
