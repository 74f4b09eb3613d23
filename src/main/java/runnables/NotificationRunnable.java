/*
 * Maps a push message type to a title string resource and shows that title as a long Toast in the
 * given context. Construction only stores the values, and run does the lookup each time it
 * executes.
 */
package runnables;

import android.content.Context;
import android.widget.Toast;

import com.norlerio.amb.R;

/**
 * Run on the main thread when a push message arrives while one of the app's screens is in front.
 * Kind 1, the only one the app makes, shows the message's title, the title of the notification
 * posted for it (message types 1 to 22, see AppFirebaseMessagingService).
 */
public final class NotificationRunnable implements Runnable {
    public final Context context;
    public final int messageType;
    public final int kind;

    public NotificationRunnable(Context context, int messageType, int kind) {
        this.context = context;
        this.messageType = messageType;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Holds a string resource id, not text; Toast.makeText(Context, int, int) resolves it
        // through the context.
        int title;
        switch (messageType) {
            // Types 1 to 4 each have their own alert title. From 7 on, each pair of types shares
            // one title: 7 and 8, 9 and 10, and so on up to 19 and 20.
            case 1:
                title = R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_AND_MOVEMENT_ALERT_TITLE;
                break;
            case 2:
                title = R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT_TITLE;
                break;
            case 3:
                title = R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_MOVEMENT_ALERT_TITLE;
                break;
            case 4:
                title = R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_NEGATIVE_RECEIPTS_TITLE;
                break;
            case 7:
            case 8:
                title = R.string.PUSH_NOTIFICATION_SUPERVISOR;
                break;
            case 9:
            case 10:
                title = R.string.PUSH_NOTIFICATION_REPORTING_PROFILES;
                break;
            case 11:
            case 12:
                title = R.string.PUSH_NOTIFICATION_EMPLOYER_DOMICILIES;
                break;
            case 13:
            case 14:
                title = R.string.PUSH_NOTIFICATION_COMPANIES;
                break;
            case 15:
            case 16:
                title = R.string.PUSH_NOTIFICATION_BENEFICIARIES;
                break;
            case 17:
            case 18:
                title = R.string.PUSH_NOTIFICATION_BENEFICIARY_DOMICILIES;
                break;
            case 19:
            case 20:
                title = R.string.PUSH_NOTIFICATION_WIRE_TEMPLATES;
                break;
            // Every other value lands here, including 5, 6, anything above 20 and anything below
            // 1. For example, messageType 21 shows PUSH_NOTIFICATION_REMITTANCES.
            default:
                title = R.string.PUSH_NOTIFICATION_REMITTANCES;
                break;
        }
        // The context must still be usable when run executes, since the resource is looked up only
        // at this point.
        Toast.makeText(context, title, Toast.LENGTH_LONG).show();
    }
}
