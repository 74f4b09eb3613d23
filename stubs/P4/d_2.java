// Stand-in for firebase-common's DefaultHeartBeatController, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package P4;

import android.content.Context;

import java.util.concurrent.Executor;

public class d_2 {

    public d_2(Context context, String persistenceKey, Object consumers, Object userAgentProvider, Executor executor) {
    }
}
