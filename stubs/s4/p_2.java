// Stand-in for firebase-components' Qualified, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package s4;

public class p_2 {

    public static p_2 a(Class type) {
        throw new UnsupportedOperationException("not in this build");
    }
}
