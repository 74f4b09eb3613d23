package functions;

/** RxJava's "error not handled" consumer (s5.ErrorHandlers) under the names the code gives it. */
public final class DefaultHandlers {
    public static final s5.ErrorHandlers ON_ERROR = s5.ErrorHandlers.DEFAULT;
    public static final s5.ErrorHandlers errorHandler = ON_ERROR;
}
