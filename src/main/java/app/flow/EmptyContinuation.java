/*
 * Shared singleton whose i() always returns H5.j.e and whose l ignores every value.
 */
package app.flow;

public final class EmptyContinuation implements H5.d_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final H5.i i() {
        return H5.j.e;
    }

    @Override
    public final void l(Object obj) {
    }
}
