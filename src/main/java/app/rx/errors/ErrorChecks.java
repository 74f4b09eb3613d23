package app.rx.errors;

import io.reactivex.exceptions.Exceptions;

/** RxJava's Exceptions.throwIfFatal under the names the code gives it. */
public final class ErrorChecks {
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
