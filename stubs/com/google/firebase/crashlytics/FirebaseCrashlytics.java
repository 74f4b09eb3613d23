// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not
// served). It keeps Crashlytics' local part (collection setting, recorded exceptions) in memory
// and in the app's preferences, and sends nothing.
package com.google.firebase.crashlytics;

import android.content.Context;

import app.binding.CrashCore;

public class FirebaseCrashlytics {

    public final CrashCore core;

    public FirebaseCrashlytics(Context context) {
        this.core = new CrashCore(context);
    }
}
