/*
 * Offers the same Kotlin runtime checks as Checks, under Intrinsics' own method names plus three
 * longer aliases and four one-letter ones, so call sites using any of these names compile against
 * this class. Arguments go straight through, so a failed check throws from the Kotlin runtime.
 */
package runtime;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib 1.8) under its renamed member names
 * (checkExpression, checkParameter, uninitialized; b, d, e, k as in kotlin.jvm.internal.Intrinsics). Every member hands on
 * to the real Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /**
     * Throws a NullPointerException when value is null and returns normally otherwise.
     */
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /**
     * When value is null, this throws with a message that names paramName.
     */
    public static void checkNotNullParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void checkExpression(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkParameter(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    public static void uninitialized(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /**
     * In order, b, d, e and k mirror checkNotNull, checkNotNullExpressionValue,
     * checkNotNullParameter and throwUninitializedPropertyAccessException.
     */
    public static void b(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    public static void d(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    public static void k(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
