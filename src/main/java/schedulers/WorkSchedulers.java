package schedulers;

/** RxJava's IO scheduler under the name ForecastStatementsViewModel gives it. */
public final class WorkSchedulers {
    public static final io.reactivex.Scheduler IO = io.reactivex.schedulers.Schedulers.io();
}
