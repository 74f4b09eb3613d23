// Stand-in for kotlinx.coroutines' CoroutineDispatcher (as a context element), named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.dispatcher;

import app.context.ContextElement;

public interface DispatcherNode extends ContextElement {
}
