package w5;

import java.util.concurrent.Callable;

/** RxJava's Observable.fromCallable under its renamed name (see app.sources.CallableObservable). */
public class j<T> extends operators.Observable<T> {

    public j(Callable<? extends T> callable) {
        super(callable);
    }
}
