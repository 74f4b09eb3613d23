// Stand-in for datatransport's EventStore interface, named by SessionTaskDispatcher and ItemDetailBinding in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public interface ReportStore {
}
