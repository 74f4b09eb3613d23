// Stand-in for FirebaseApp's component lookup under the name app/util2/AppUtils calls: it hands on
// to the default FirebaseApp.
package app.core;

import com.google.firebase.FirebaseApp;

public final class ComponentContainer {

    public static FirebaseApp getInstance() {
        return FirebaseApp.getInstance();
    }
}
