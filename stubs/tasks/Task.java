// Stand-in for play-services-tasks' Task as kotlinx-coroutines-play-services' await reads it, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public boolean canceled;

    public abstract boolean isComplete();

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Task addOnCompleteListener(Executor executor, Object listener);
}
