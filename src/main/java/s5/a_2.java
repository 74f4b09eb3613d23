package s5;

/**
 * RxJava's internal Functions and ObjectHelper under their renamed name: d is the error consumer
 * used when a subscriber gives none, b checks that a count is positive.
 */
public final class a_2 {
    public static final ErrorHandlers d = ErrorHandlers.DEFAULT;

    public static int b(int value, String name) {
        return io.reactivex.internal.functions.ObjectHelper.verifyPositive(value, name);
    }
}
