// Stand-in for retrofit's ExecutorCallbackCall, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E6;

import java.util.concurrent.Executor;

public class n_2 {
    public Executor e;
}
