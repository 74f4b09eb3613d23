package subscribers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * RxJava's doOnSubscribe observer under the name the code gives it: the callback gets the
 * subscription (as an o5.b_2) before the downstream observer does; if it throws, the subscription
 * is disposed and the downstream observer gets the error instead.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CallbackDisposable implements Observer<Object>, Disposable {
    private final Observer<Object> downstream;
    private final Consumer<Object> onSubscribe;
    private Disposable upstream;

    public CallbackDisposable(Object downstream, Object onSubscribe) {
        this.downstream = (Observer<Object>) downstream;
        this.onSubscribe = m5.b_2.consumer(onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(new o5.b_2(d));
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            upstream = d;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
