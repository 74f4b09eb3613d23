package u5;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's callback observer under its renamed name: each value goes to the first callback, an
 * error to the second. It hands on to a real LambdaObserver, and disposing it disposes the
 * subscription. Subclasses may hand on to another observer that is also a Disposable.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 implements Observer<Object>, Disposable {
    private final Observer<Object> observer;
    private final Disposable disposable;

    public d_2(Object onNext, Object onError) {
        this(new LambdaObserver<Object>(m5.b_2.consumer(onNext), m5.b_2.consumer(onError),
                Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    protected d_2(Object observer) {
        this.observer = (Observer<Object>) observer;
        this.disposable = (Disposable) observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
