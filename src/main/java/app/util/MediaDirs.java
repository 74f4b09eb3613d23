/*
 * Returns the app's external media directories directly from Context.getExternalMediaDirs.
 */
package app.util;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    public static File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
