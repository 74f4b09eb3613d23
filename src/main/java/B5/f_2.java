package B5;

import io.reactivex.schedulers.Schedulers;

/** RxJava's Schedulers under its renamed name: a is the IO scheduler. */
public final class f_2 {
    public static final m5.f_2 a = new m5.f_2(Schedulers.io());
}
