package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler under the name the code gives it. */
public final class UiSchedulers {
    public static io.reactivex.Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static io.reactivex.Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
