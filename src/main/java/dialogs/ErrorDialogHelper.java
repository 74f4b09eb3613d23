package dialogs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.norlerio.amb.R;

import container.AppContainer;

/**
 * The app's notification channels (alerts, remittances, supervisor) and the clearing of posted
 * notifications once their data has been fetched. The ids are those AppFirebaseMessagingService
 * posts under: 0 the alerts, 1 and 9 the remittances, 2 to 8 the supervisor objects.
 */
public final class ErrorDialogHelper {

    private ErrorDialogHelper() {
    }

    /** Creating a channel that exists again only updates its name. Channels came with API 26. */
    public static void registerChannels(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= 26) {
            Context context = AppContainer.context;
            manager.createNotificationChannel(new NotificationChannel("com.norlerio.netcash.alerts",
                    context.getString(R.string.PUSH_NOTIFICATION_ALERTS), NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel("com.norlerio.netcash.remittances",
                    context.getString(R.string.PUSH_NOTIFICATION_REMITTANCES), NotificationManager.IMPORTANCE_DEFAULT));
            manager.createNotificationChannel(new NotificationChannel("com.norlerio.netcash.supervisor",
                    context.getString(R.string.PUSH_NOTIFICATION_SUPERVISOR), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void ensureChannel(NotificationManager manager) {
        registerChannels(manager);
    }

    /** Clears the remittance notifications. */
    public static void refresh(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1);
        manager.cancel(9);
    }

    public static void dismissDialogs(Context context) {
        refresh(context);
    }

    /** Clears the supervisor notifications. */
    public static void update(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int id = 2; id <= 8; id++) {
            manager.cancel(id);
        }
    }

    public static void refreshDialogs(Context context) {
        update(context);
    }
}
