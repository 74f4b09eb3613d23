/*
 * Overrides y so that a ChildCancelledException returns true without calling t; any other
 * throwable goes to the inherited t, whose result is returned.
 */
package app.flow;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class FlowCancellationGuard extends d6.s_2 {
    public FlowCancellationGuard(H5.d_2 uCont, H5.i coroutineContext) {
        super(uCont, coroutineContext);
    }

    @Override
    public final boolean y(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        return t(th);
    }
}
