// Stand-in for a firebase-messaging service binding request, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y4;

public class E_2 {
    public Source b;

    public static class Source {

        public void c(Object result) {
            throw new UnsupportedOperationException("firebase-messaging is not in this build");
        }
    }
}
