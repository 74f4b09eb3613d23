package w5;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

/** RxJava's observeOn under its renamed name: hands on to the real operator. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class i<T> extends rx.operators.Single<T> {

    public i(ObservableSource source, Scheduler scheduler) {
        super(real(source).observeOn(scheduler));
    }
}
