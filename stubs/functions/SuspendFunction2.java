// Stand-in for a Kotlin suspend function type as androidx.datastore uses it, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package functions;

public interface SuspendFunction2 {
}
