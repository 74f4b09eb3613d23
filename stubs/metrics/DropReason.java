// Stand-in for datatransport's LogEventDropped.Reason, named by SessionTaskDispatcher and DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD,
    INVALID_PAYLOD
}
