package logging;

/** RxJava's "error not handled" consumer (s5.ErrorHandlers) under the name the code gives it here. */
public final class Logging {
    public static final s5.ErrorHandlers sink = s5.ErrorHandlers.DEFAULT;
}
