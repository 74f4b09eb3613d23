// Stand-in for datatransport's SynchronizationGuard.CriticalSection, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package sync;

public interface GuardedTask {

    Object executeTask();
}
