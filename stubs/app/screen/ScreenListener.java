// Stand-in for datatransport's SynchronizationGuard.CriticalSection, named by SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.screen;

public interface ScreenListener {

    Object get();
}
