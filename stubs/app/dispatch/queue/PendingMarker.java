// Stand-in for a library queue marker, named by SyncTask mode 2 in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.dispatch.queue;

public class PendingMarker<T> {
}
