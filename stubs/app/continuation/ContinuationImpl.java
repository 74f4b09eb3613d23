// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.continuation;

import app.context.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public Continuation intercepted;

    public abstract Context getContext();

    public interface Context {

        Object get(Object key);
    }
}
