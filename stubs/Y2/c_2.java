// Stand-in for datatransport's CctTransportBackend, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y2;

public class c_2 {
    public e_2 a;
    public int g;
}
