// Stand-in for com.google.firebase.crashlytics.CrashlyticsRegistrar (firebase-crashlytics is not
// served). It registers the stand-in FirebaseCrashlytics with FirebaseApp, under its own class and
// under CrashlyticsComponent, the name the app's code also looks it up by.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

import app.crashreport.CrashlyticsComponent;

public class CrashlyticsRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(
                Component.builder(CrashlyticsComponent.class, FirebaseCrashlytics.class)
                        .add(Dependency.required(FirebaseApp.class))
                        .factory(container -> new CrashlyticsComponent(
                                container.get(FirebaseApp.class).getApplicationContext()))
                        .build());
    }
}
