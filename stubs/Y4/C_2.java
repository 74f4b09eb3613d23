// Stand-in for firebase-messaging's MessagingAnalytics, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package Y4;

import android.content.Intent;

public final class C_2 {

    private C_2() {
    }

    public static void b(Intent intent) {
        throw new UnsupportedOperationException("firebase-messaging is not in this build");
    }
}
