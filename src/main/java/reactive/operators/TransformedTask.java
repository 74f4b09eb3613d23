package reactive.operators;

import io.reactivex.ObservableSource;

/** The RxJava operators of w5.c_2 (kind 3 is map) under the name the code gives them here. */
@SuppressWarnings("rawtypes")
public class TransformedTask<T> extends w5.c_2<T> {

    public TransformedTask(ObservableSource source, Object argument, int kind) {
        super(source, argument, kind);
    }
}
