package reactive.operators;

import java.util.concurrent.Callable;

/** RxJava's Observable.fromCallable (w5.j) under the name the code gives it here. */
public class CallableTask<T> extends w5.j<T> {

    public CallableTask(Callable<? extends T> callable) {
        super(callable);
    }
}
