// Stand-in for com.google.firebase.sessions.FirebaseSessionsRegistrar (firebase-sessions is not
// served and not part of this build). app/startup/StartupDispatcher names its component factories
// a() to f(); there is no sessions component to build, so each one fails if it is ever reached.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {

    public static Object a(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }

    public static Object b(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }

    public static Object c(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }

    public static Object d(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }

    public static Object e(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }

    public static Object f(ComponentContainer container) {
        throw new IllegalStateException("firebase-sessions is not part of this build");
    }
}
