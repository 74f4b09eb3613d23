// Stand-in for FirebaseCrashlytics under the name app/util2/AppUtils looks it up by; the stand-in
// registrar builds this one instance for both names.
package app.crashreport;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashlyticsComponent extends FirebaseCrashlytics {

    public CrashlyticsComponent(Context context) {
        super(context);
    }
}
