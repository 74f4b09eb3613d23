// Stand-in for Crashlytics' DataCollectionArbiter (firebase-crashlytics is not served): whether
// crash reports would be collected. The setting is kept in the app's preferences; nothing is sent.
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CollectionSettings {

    public boolean fromManifest;

    public Boolean enabledOverride;

    public final SharedPreferences preferences;

    public final Object lock = new Object();

    // Resolved while collection is enabled; callers replace it when collection is turned off.
    public Object enabledTask = new TaskCompletionSource<Void>();

    public boolean taskResolved;

    public CollectionSettings(Context context) {
        preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            enabledOverride = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
        if (isEnabled()) {
            ((TaskCompletionSource<Void>) enabledTask).trySetResult(null);
            taskResolved = true;
        }
    }

    /**
     * The stored or set value, else on.
     */
    public synchronized boolean isEnabled() {
        return enabledOverride == null || enabledOverride;
    }
}
