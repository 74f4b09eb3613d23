// Stand-in for firebase-messaging's Rpc, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package l3;

import android.os.Bundle;

import F3.p_2;

public class a_2 {

    public p_2 a(Bundle data) {
        throw new UnsupportedOperationException("firebase-messaging is not in this build");
    }
}
