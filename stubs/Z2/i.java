// Stand-in for datatransport's CCT BatchedLogRequest, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Z2;

public class i {
}
