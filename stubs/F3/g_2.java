// Stand-in for play-services-tasks' TaskCompletionSource, named by WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F3;

public class g_2 {
}
