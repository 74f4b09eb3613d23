package app.rx.schedulers;

/** RxJava's IO scheduler under the name SyncTask gives it. */
public final class WorkerSchedulers {
    public static final io.reactivex.Scheduler background = io.reactivex.schedulers.Schedulers.io();
}
