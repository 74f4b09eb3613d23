/*
 * Two-argument function whose f ignores its second argument and returns the first, read as an int,
 * plus one; f(4, x) gives 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
 */
package app.flow;

import kotlin.jvm.internal.Lambda;

public final class IncrementFunction extends Lambda implements P5.p_2 {
    public static final IncrementFunction INCREMENT = new IncrementFunction(2);

    public IncrementFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object count, Object obj) {
        Number number = (Number) count;
        int i;
        i = number.intValue();
        return (i + 1);
    }
}
