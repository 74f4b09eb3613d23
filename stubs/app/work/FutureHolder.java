// Stand-in for work-runtime-ktx's JobListenableFuture, named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;

public class FutureHolder {
    public SettableFuture future;
}
