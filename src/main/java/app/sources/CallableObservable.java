package app.sources;

import java.util.concurrent.Callable;

/**
 * RxJava's Observable.fromCallable under a name the code gives it; operators.Observable and w5.j
 * are the same source under their names.
 */
public class CallableObservable<T> extends m5.b_2<T> {

    public CallableObservable(Callable<? extends T> callable) {
        super(io.reactivex.Observable.fromCallable(callable));
    }
}
