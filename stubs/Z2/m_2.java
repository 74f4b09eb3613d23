// Stand-in for datatransport's CCT LogResponse, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Z2;

import java.io.BufferedReader;

public class m_2 {
    public long a;

    public static m_2 a(BufferedReader reader) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
