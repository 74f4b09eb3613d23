// Stand-in for androidx.datastore's SingleProcessDataStore (not served), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package datastore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public class DataStoreImpl {
    public Flow data;

    public Object updateData(Object transform, ContinuationImpl continuation) {
        throw new UnsupportedOperationException("androidx.datastore is not in this build");
    }
}
