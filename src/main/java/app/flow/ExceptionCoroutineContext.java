/*
 * Pairs a Throwable with a delegate H5.i. Each of the four overridden methods forwards its
 * arguments to the delegate and returns the result unchanged, so the stored exception travels only
 * as a public field that these methods never read.
 */
package app.flow;

public final class ExceptionCoroutineContext implements H5.i {
    public final Throwable exception;
    public final H5.i delegate;

    public ExceptionCoroutineContext(H5.i delegate, Throwable exception) {
        this.exception = exception;
        this.delegate = delegate;
    }

    @Override
    public final H5.i f(H5.h_2 key) {
        return this.delegate.f(key);
    }

    @Override
    public final H5.i h(H5.i coroutineContext) {
        return this.delegate.h(coroutineContext);
    }

    @Override
    public final Object n(Object object, P5.p_2 function2) {
        return this.delegate.n(object, function2);
    }

    @Override
    public final H5.g_2 u(H5.h_2 key) {
        return this.delegate.u(key);
    }
}
