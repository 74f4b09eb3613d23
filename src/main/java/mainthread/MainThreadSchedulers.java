package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler under the name the code gives it. */
public final class MainThreadSchedulers {
    public static io.reactivex.Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
