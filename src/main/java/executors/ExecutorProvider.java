/*
 * Builds a J_2 around an Executor looked up from the d_2 argument under one of four qualifier
 * classes. Each shared instance fixes its qualifier through kind. b makes a p_2 key from the
 * qualifier class and Executor, fetches the instance with f, checks that it is non-null and casts
 * it to Executor before wrapping it.
 */
package executors;

import D4.d_2;

import kotlin.jvm.internal.Intrinsics;

import Y5.J_2;

import java.util.concurrent.Executor;

import r4.b_2;
import r4.c_2;

import s4.e_2;
import s4.p_2;

// Each kind wraps the Executor registered under a different qualifier.
public final class ExecutorProvider implements e_2 {

    public static final ExecutorProvider firstFactory = new ExecutorProvider(0);

    public static final ExecutorProvider secondFactory = new ExecutorProvider(1);

    public static final ExecutorProvider thirdFactory = new ExecutorProvider(2);

    public static final ExecutorProvider fourthFactory = new ExecutorProvider(3);
    public final int kind;

    public ExecutorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(d_2 container) {
        // Kind 0 uses r4.a_2, 1 uses c_2, 2 uses b_2 and any other value uses r4.d_2; the four
        // branches differ only in that class.
        switch (this.kind) {
            case 0: {
                // r4.a_2 is written in full because only b_2 and c_2 are imported from r4.
                p_2 qualified = new p_2(r4.a_2.class, Executor.class);
                Object instance = container.f(qualified);
                // The message passed to Intrinsics.checkNotNullExpressionValue names the lookup expression, so a missing instance can
                // be traced to this qualifier.
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                // If the lookup returns something that is not an Executor, this cast throws
                // ClassCastException.
                Executor executor = (Executor) instance;
                return new J_2(executor);
            }
            case 1: {
                p_2 qualified = new p_2(c_2.class, Executor.class);
                Object instance = container.f(qualified);
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;

                return new J_2(executor);
            }
            case 2: {
                p_2 qualified = new p_2(b_2.class, Executor.class);
                Object instance = container.f(qualified);
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;

                return new J_2(executor);
            }
            default: {
                // r4.d_2 must be written in full, because the simple name d_2 refers to the
                // imported D4.d_2, which is the parameter type.
                p_2 qualified = new p_2(r4.d_2.class, Executor.class);
                Object instance = container.f(qualified);
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;

                return new J_2(executor);
            }
        }
    }
}
