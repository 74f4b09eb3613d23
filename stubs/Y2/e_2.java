// Stand-in for datatransport's CCT data encoder holder, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y2;

public class e_2 {
    public Object first;
}
