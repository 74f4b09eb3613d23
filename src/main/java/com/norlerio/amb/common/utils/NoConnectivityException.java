/*
 * An IOException whose message is looked up at call time from the app's string resources through
 * AmbApplication.current.
 */
package com.norlerio.amb.common.utils;

import com.norlerio.amb.R;
import com.norlerio.amb.common.app.AmbApplication;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public final String getMessage() {
        return AmbApplication.current.getString(R.string.please_check_your_connection);
    }

}
