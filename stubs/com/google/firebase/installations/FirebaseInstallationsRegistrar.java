// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar
// (firebase-installations is not served and not part of this build). app/startup/StartupDispatcher
// names its component factory a(); there is no installations component, so it fails if reached.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public class FirebaseInstallationsRegistrar {

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("firebase-installations is not part of this build");
    }
}
