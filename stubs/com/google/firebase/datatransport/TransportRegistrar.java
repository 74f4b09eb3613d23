// Stand-in for com.google.firebase.datatransport.TransportRegistrar (firebase-datatransport is not
// served and not part of this build). app/startup/StartupDispatcher names its component factory
// a(); there is no transport component, so it fails if reached.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("firebase-datatransport is not part of this build");
    }
}
