// Stand-in for datatransport's ClientHealthMetricsStore, named by SessionTaskDispatcher and ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public interface AnalyticsSink {
}
