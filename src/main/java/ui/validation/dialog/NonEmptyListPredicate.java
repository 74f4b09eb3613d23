/*
 * Tests whether a list has at least one element, as a one-argument Kotlin function returning a
 * boxed Boolean.
 */
package ui.validation.dialog;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyListPredicate extends Lambda implements Function1 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails this cast with ClassCastException.
        Collection it = (List) obj;
        Intrinsics.e(it, "it");
        return Boolean.valueOf(!it.isEmpty());
    }

    public NonEmptyListPredicate(int i1) {
        super(i1);
    }
}
