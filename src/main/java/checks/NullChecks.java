package checks;

import java.util.Arrays;

/**
 * Stands for the null-check message helpers of kotlin.jvm.internal.Intrinsics (kotlin-stdlib 1.8,
 * createParameterIsNullExceptionMessage and sanitizeStackTrace), which the library does not make
 * public, so they are written here the same way.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Names the method that called the caller of this method, as Kotlin's message does. */
    public static String parameterNullMessage(String paramName) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Drops the stack frames up to the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
        return throwable;
    }
}
