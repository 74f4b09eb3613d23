package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat's builder under the names the push service gives it. The sound, stream type
 * and audio attributes the caller sets on notification go into the notification build() makes;
 * formatText cuts a text to the length a notification shows.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public Notification build() {
        Notification built = super.build();
        built.sound = notification.sound;
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }

    public static CharSequence formatText(CharSequence text) {
        return limitCharSequenceLength(text);
    }
}
