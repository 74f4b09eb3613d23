// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served).
// It keeps Messaging's local part: a token generated on the device, stable across calls and kept in
// the app's preferences. Nothing is registered with or sent to any server.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {

    private final Context context;

    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    public final AutoInit e = new AutoInit();

    FirebaseMessaging(FirebaseApp app) {
        this.context = app.getApplicationContext();
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return app.get(FirebaseMessaging.class);
    }

    public synchronized Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).commit();
        }
        return Tasks.forResult(token);
    }

    /**
     * Auto-init setting; c() is the name the app's code reads it by.
     */
    public static final class AutoInit {

        public boolean c() {
            return true;
        }
    }
}
