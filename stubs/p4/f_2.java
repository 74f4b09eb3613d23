// Stand-in for a firebase-common component (FirebaseApp), named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package p4;

public class f_2 {

    public String d() {
        throw new UnsupportedOperationException("not in this build");
    }
}
