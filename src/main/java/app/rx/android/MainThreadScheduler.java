package app.rx.android;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler under the name SyncTask gives it. */
public final class MainThreadScheduler {
    public static io.reactivex.Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
