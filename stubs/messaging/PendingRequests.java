// Stand-in for firebase-messaging's RequestDeduplicator, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package messaging;

public class PendingRequests {
    public Object requests;
}
