// Stand-in for datatransport's EventStoreConfig, named by SessionTaskDispatcher and DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public class EventStoreConfig {
    public long maxEventAgeMs;
    public int loadBatchSize;
}
