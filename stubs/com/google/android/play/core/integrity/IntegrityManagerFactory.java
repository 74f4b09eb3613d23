// Stand-in for com.google.android.play.core.integrity.IntegrityManagerFactory (Play Integrity is
// not served): creates the stand-in IntegrityManager.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {

    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }
}
