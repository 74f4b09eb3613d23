/*
 * Checked exception whose message is looked up anew in the application's string resources on each
 * getMessage call.
 */
package com.norlerio.amb.auth.data;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;

public final class PlayIntegrityException extends Exception {
    @Override
    public final String getMessage() {
        String string = AmbApplication.app.getString(R.string.error_safety_net_exception);
        return string;
    }
}
