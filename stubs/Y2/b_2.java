// Stand-in for datatransport's CctTransportBackend.HttpResponse, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y2;

import java.net.URL;

public class b_2 {

    public b_2(int code, URL redirect, long waitMillis) {
    }
}
