// Stand-in for datatransport's ClientMetrics, named by SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package metrics;

public class DroppedEventCount {
    public static final int DEFAULT_VALUE = 0;
}
