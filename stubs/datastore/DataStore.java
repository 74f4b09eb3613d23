// Stand-in for androidx.datastore's DataStore (not served), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package datastore;

import functions.SuspendFunction2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public interface DataStore {

    Flow getData();

    Object updateData(SuspendFunction2 transform, ContinuationImpl continuation);
}
