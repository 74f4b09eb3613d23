package schedulers;

import io.reactivex.schedulers.Schedulers;

/** RxJava's IO scheduler (Schedulers.io()) under the names the code gives it. */
public final class BackgroundSchedulers {
    public static final io.reactivex.Scheduler io = Schedulers.io();
    public static final io.reactivex.Scheduler IO = io;
    public static final io.reactivex.Scheduler DEFAULT = io;
    public static final io.reactivex.Scheduler BACKGROUND = io;
}
