// Stand-in for kotlinx.coroutines' CancellableContinuationImpl, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package coroutines;

public class CancellableContinuation {

    public CancellableContinuation(int resumeMode, Object delegate) {
    }

    public void initCancellability() {
        throw new UnsupportedOperationException("not in this build");
    }

    public Object getResult() {
        throw new UnsupportedOperationException("not in this build");
    }
}
