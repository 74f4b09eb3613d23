// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package n0;

public class p0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    public boolean a() {
        throw new UnsupportedOperationException("not in this build");
    }
}
