/*
 * Gives the Kotlin null and equality checks a second set of names. Each pair, such as areEqual and
 * equal or the two expression and two parameter checks, calls the same Intrinsics method, so the
 * two names are interchangeable.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib 1.8) under the renamed name Checks
 * (also named checks.Checks). Every member hands on to the real Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-tolerant: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static boolean equal(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    /**
     * The expression text is used only in the exception message when value is null.
     */
    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void requireNonNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkParameterNotNull(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void requireNonNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    /**
     * This always throws, so code after a call to it is never reached.
     */
    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
