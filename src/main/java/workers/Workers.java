package workers;

/** RxJava's IO scheduler under the name the alerts and transaction screens give it. */
public final class Workers {
    public static final io.reactivex.Scheduler background = io.reactivex.schedulers.Schedulers.io();
}
