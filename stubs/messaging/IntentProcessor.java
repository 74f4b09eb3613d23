// Stand-in for firebase-messaging's WithinAppServiceConnection.BindRequest, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package messaging;

import android.content.Intent;

public class IntentProcessor {

    public void complete(Intent intent) {
        throw new UnsupportedOperationException("firebase-messaging is not in this build");
    }
}
