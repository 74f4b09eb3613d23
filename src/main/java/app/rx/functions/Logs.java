package app.rx.functions;

/** RxJava's "error not handled" consumer (s5.ErrorHandlers) under the name the code gives it here. */
public final class Logs {
    public static final s5.ErrorHandlers DEFAULT = s5.ErrorHandlers.DEFAULT;
}
