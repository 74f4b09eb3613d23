// Stand-in for datatransport's SQLiteEventStore.Function, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

public interface DatabaseFunction {

    Object apply(Object value);
}
