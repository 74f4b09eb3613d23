package sources;

import java.util.concurrent.Callable;

/** RxJava's Observable.fromCallable (w5.j) under the name the code gives it here. */
public class CallableSource<T> extends w5.j<T> {

    public CallableSource(Callable<? extends T> callable) {
        super(callable);
    }
}
