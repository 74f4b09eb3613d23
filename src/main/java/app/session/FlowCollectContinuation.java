/*
 * m records the value it receives in result, sets the top bit of label, then calls
 * flow.invoke(null, this) with itself and returns that call's result.
 */
package app.session;

import app.tasks.SuspendTask;

public final class FlowCollectContinuation extends J5.c_2 {
    public Object result;
    public int label;
    public final SuspendTask flow;

    public FlowCollectContinuation(SuspendTask $receiver, H5.d_2 continuation) {
        super(continuation);
        this.flow = $receiver;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
