/*
 * Folds an accumulator over H5.g_2 items with a two-argument function whose behaviour is picked by
 * the kind in f. Kind 0 tallies f0_2 items, kind 1 keeps the first f0_2 item, and any other kind
 * returns the y_2 state unchanged. The shared instances g, h and i carry kinds 0, 1 and 2.
 */
package app.binding;

import kotlin.jvm.internal.Lambda;

import Y5.f0_2;

public final class w_2 extends Lambda implements P5.p_2 {
    public static final w_2 g = new w_2(2, 0);
    public static final w_2 h = new w_2(2, 1);
    public static final w_2 i = new w_2(2, 2);
    public final int f;

    public w_2(int arity, int kind) {
        super(arity);
        this.f = kind;
    }

    @Override // P5.p_2
    public final Object f(Object state, Object item) {
        switch (this.f) {
            case 0:
                // counts the f0_2 elements; a count of 0 is replaced by the element itself
                H5.g_2 element = (H5.g_2) item;
                if (element instanceof f0_2) {
                    Integer num = state instanceof Integer ? (Integer) state : null;
                    // A state that is not an Integer, such as an element stored earlier, counts as
                    // 1, so the next f0_2 item gives 2; an Integer 3 gives 4.
                    int count = num != null ? num.intValue() : 1;
                    state = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return state;
            case 1:
                // keeps the first f0_2 element found
                f0_2 found = (f0_2) state;
                H5.g_2 current = (H5.g_2) item;
                if (found == null) {
                    found = current instanceof f0_2 ? (f0_2) current : null;
                }
                return found;
            default:
                return (y_2) state;
        }
    }
}
