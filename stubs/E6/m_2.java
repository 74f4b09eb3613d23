// Stand-in for retrofit's ExecutorCallbackCall callback runnable, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E6;

public class m_2 implements Runnable {

    public m_2(Object owner, f_2 callback, Object result, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("not in this build");
    }
}
