package sinks;

/** RxJava's "error not handled" consumer (s5.ErrorHandlers) under the name the code gives it here. */
public final class LogSinks {
    public static final s5.ErrorHandlers DEFAULT = s5.ErrorHandlers.DEFAULT;
}
