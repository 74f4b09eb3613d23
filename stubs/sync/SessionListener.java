// Stand-in for a datatransport callback interface, named by SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package sync;

public interface SessionListener {

    Object get();
}
