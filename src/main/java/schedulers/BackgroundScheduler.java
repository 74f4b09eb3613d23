package schedulers;

/** RxJava's IO scheduler under the name AccountsActionHandler gives it. */
public final class BackgroundScheduler {
    public static final io.reactivex.Scheduler INSTANCE = io.reactivex.schedulers.Schedulers.io();
}
