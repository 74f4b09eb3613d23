// Stand-in for datatransport's Priority, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
