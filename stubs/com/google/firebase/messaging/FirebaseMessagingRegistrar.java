// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (firebase-messaging is not
// served): registers the stand-in FirebaseMessaging with FirebaseApp. a() is its factory, the name
// app/startup/StartupDispatcher calls.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class FirebaseMessagingRegistrar implements ComponentRegistrar {

    public static FirebaseMessaging a(ComponentContainer container) {
        return new FirebaseMessaging(container.get(FirebaseApp.class));
    }

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(FirebaseMessaging.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(FirebaseMessagingRegistrar::a)
                        .build());
    }
}
