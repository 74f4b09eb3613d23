// Stand-in for androidx.datastore-preferences' update lambda, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package prefstore;

import functions.SuspendFunction2;

public class UpdateTransform {

    public UpdateTransform(SuspendFunction2 transform, Object continuation) {
    }
}
