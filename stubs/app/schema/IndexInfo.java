// Stand-in for Room's TableInfo.Index, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.schema;

import java.util.List;

public class IndexInfo {

    public IndexInfo(String name, boolean unique, List columns, List orders) {
    }
}
