// Stand-in for WorkManager's PreferenceDao_Impl, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.util2;

import androidx.work.impl.WorkDatabase_Impl;

public class b_2 {

    public b_2(WorkDatabase_Impl database, int kind) {
    }

    public void s(d_2 preference) {
        throw new UnsupportedOperationException("not in this build");
    }
}
