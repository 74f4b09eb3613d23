// Stand-in for firebase-messaging's direct executor, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package l3;

import java.util.concurrent.Executor;

public final class m_2 {
    public static final Executor e = Runnable::run;

    private m_2() {
    }
}
