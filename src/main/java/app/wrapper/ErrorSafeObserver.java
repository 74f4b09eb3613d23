/*
 * Wraps a downstream observer and stands in as its Disposable, so a dispose from below passes
 * through here. An atomic flag lets the final action run only once, even when error, completion
 * and dispose race.
 */
package app.wrapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RxJava's doFinally observer under the name the code gives it: events pass on to the downstream
 * observer, and the action runs once after an error, a completion or a dispose.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ErrorSafeObserver implements Observer<Object>, Disposable {
    private final Observer<Object> downstream;
    private final Action onFinally;
    private final AtomicBoolean finished = new AtomicBoolean();
    private Disposable upstream;

    public ErrorSafeObserver(Object downstream, Object onFinally) {
        this.downstream = (Observer<Object>) downstream;
        this.onFinally = m5.b_2.action(onFinally);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        // Hands this, not the upstream, to the downstream, so that the downstream's dispose call
        // also runs the final action.
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        // The downstream hears the terminal event before the action runs.
        downstream.onError(error);
        runFinally();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
        runFinally();
    }

    @Override
    public void dispose() {
        upstream.dispose();
        runFinally();
    }

    @Override
    public boolean isDisposed() {
        // Reads the upstream's state; the finished flag is not consulted.
        return upstream.isDisposed();
    }

    private void runFinally() {
        // Exceptions from the action, unless fatal, go to RxJava's global error handler rather
        // than up to the caller.
        if (finished.compareAndSet(false, true)) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
