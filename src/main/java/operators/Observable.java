package operators;

import java.util.concurrent.Callable;

/** RxJava's Observable.fromCallable under a name the code gives it (see app.sources.CallableObservable). */
public class Observable<T> extends app.sources.CallableObservable<T> {

    public Observable(Callable<? extends T> callable) {
        super(callable);
    }
}
