// Stand-in for firebase-components' ComponentContainer (and, under the same name, a Crashlytics file store), named by CallbackDispatcher and WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package D4;

public class d_2 {
    public Object g;

    public Object a(Class type) {
        throw new UnsupportedOperationException("not in this build");
    }

    public Object d(Class type) {
        throw new UnsupportedOperationException("not in this build");
    }

    public Object e(Object qualified) {
        throw new UnsupportedOperationException("not in this build");
    }

    public Object f(Object qualified) {
        throw new UnsupportedOperationException("not in this build");
    }
}
