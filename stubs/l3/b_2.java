// Stand-in for firebase-messaging's Rpc continuation, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package l3;

public final class b_2 {
    public static final Object f = new Object();

    private b_2() {
    }
}
