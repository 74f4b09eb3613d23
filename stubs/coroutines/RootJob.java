// Stand-in for kotlinx.coroutines' SupervisorJob, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package coroutines;

public class RootJob {
}
