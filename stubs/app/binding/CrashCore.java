// Stand-in for Crashlytics' CrashlyticsCore (firebase-crashlytics is not served): the collection
// setting and the controller that keeps recorded exceptions in memory.
package app.binding;

import android.content.Context;

import app.crashcore.ExceptionController;

import settings.CollectionSettings;

public final class CrashCore {

    public final CollectionSettings collectionSettings;

    public final ExceptionController controller;

    public CrashCore(Context context) {
        this.collectionSettings = new CollectionSettings(context);
        this.controller = new ExceptionController();
    }
}
