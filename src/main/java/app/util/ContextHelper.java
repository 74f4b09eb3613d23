/*
 * Thin wrappers over Context calls. registerReceiver honours the not-exported flag bit by
 * substituting a package-specific permission when no permission is given.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ContextHelper {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler handler, int flags) {
        // Non-exported receivers without a permission are guarded by the app's dynamic receiver permission
        if ((flags & 4) != 0 && permission == null) {
            // Bit 4 is Context.RECEIVER_NOT_EXPORTED; the permission name is built from the
            // package name, e.g. package "a.b" gives
            // "a.b.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION".
            String dynamicPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // Any non-zero result from PermissionHelper.checkPermission is treated as not granted,
            // and registration fails at once with a RuntimeException.
            if (PermissionHelper.checkPermission(context, dynamicPermission) != 0) {
                throw new RuntimeException(Helpers.concat("Permission ", dynamicPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // Registered with the permission and without flags, so only senders holding that
            // permission can deliver.
            return context.registerReceiver(receiver, filter, dynamicPermission, handler);
        }
        // Only bit 1, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS, is passed on; every other bit is
        // dropped, including 2 (RECEIVER_EXPORTED), and 4 when a permission was given.
        return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        // Context.startForegroundService needs API level 26 or later; the started service must
        // then call startForeground.
        return context.startForegroundService(intent);
    }
}
