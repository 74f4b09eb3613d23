package s5;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava's "error not handled" consumer: the error goes to RxJavaPlugins wrapped in an
 * OnErrorNotImplementedException. It carries every type name the code gives it.
 */
public final class ErrorHandlers implements Consumer<Throwable>, logging.LogSink {
    public static final ErrorHandlers DEFAULT = new ErrorHandlers();

    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
