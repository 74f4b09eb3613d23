// Stand-in for firebase-messaging's TopicsSubscriber, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y4;

public class z_2 {
    public boolean g;
    public Store h;

    public void f(long delay) {
        throw new UnsupportedOperationException("firebase-messaging is not in this build");
    }

    public static class Store {

        public Object a() {
            return null;
        }
    }
}
