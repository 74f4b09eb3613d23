// Stand-in for kotlinx.coroutines' DispatchedContinuation, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.dispatching;

import app.context.Continuation;
import app.continuation.ContinuationImpl;
import app.dispatcher.DispatcherNode;

public class InterceptedContinuation implements Continuation {

    public InterceptedContinuation(DispatcherNode dispatcher, ContinuationImpl continuation) {
    }
}
