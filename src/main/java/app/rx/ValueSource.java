package app.rx;

import java.util.concurrent.Callable;

/** RxJava's Observable.fromCallable (w5.j) under the name the code gives it here. */
public class ValueSource<T> extends w5.j<T> {

    public ValueSource(Callable<? extends T> callable) {
        super(callable);
    }
}
