// Stand-in for kotlin.coroutines.Continuation, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.context;

public interface Continuation {
}
