// Stand-in for a library Cancellable (androidx.activity's is not public in 1.2.4), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.ui;

public interface Cancellable {

    void cancel();
}
