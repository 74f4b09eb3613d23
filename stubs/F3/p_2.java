// Stand-in for play-services-tasks' Task implementation (zzw), named by CallbackDispatcher and WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F3;

public class p_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    public boolean j() {
        return c && !d && f == null;
    }

    public Object h() {
        return e;
    }

    public p_2 k(Object executor, Object continuation) {
        throw new UnsupportedOperationException("not in this build");
    }
}
