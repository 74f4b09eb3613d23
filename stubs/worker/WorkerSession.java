// Stand-in for a library callback interface, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package worker;

public interface WorkerSession {
}
