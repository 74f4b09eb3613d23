// Stand-in for datatransport's CctTransportBackend.HttpRequest, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y2;

public class m_2 {
    public Object f;
    public Object g;
    public Object h;
}
