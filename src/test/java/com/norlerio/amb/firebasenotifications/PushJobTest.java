/*
 * Exercises the Firebase messaging service end to end. A new token has to reach the server's
 * device record, and incoming data messages have to become notifications whose tap opens the
 * matching screen. The test first obtains a unique app id with a direct post and stores it in
 * AppContainer, then calls the service's callbacks directly rather than going through Firebase.
 * device() reads the device record from a server snapshot, message() builds a RemoteMessage, and
 * assertPosted checks a notification's channel, texts and content intent.
 */
package com.norlerio.amb.firebasenotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.session3.BiometricPrefs;
import app.util2.AppUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;
import com.norlerio.amb.validation.ValidationActivity;

import container.AppContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest extends JobTestSupport {

    @Test
    public void aNewTokenGoesOutAtRegistrationAndPushesOpenTheirScreen() throws Exception {
        // Built through Robolectric so that the service has its context and onCreate has run
        // before its callbacks are invoked directly.
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        // Asks the server for a unique app id for this session and device, and stores it so the
        // sync below runs with an app id already set.
        String form = "function=getUniqueAppId&session_id=" + AppContainer.getInstance().getUser().getSessionId()
                + "&unique_device_id=" + AppUtils.getDeviceUniqueId();
        JsonObject answer = JsonParser.parseString(post(form)).getAsJsonObject();
        AppContainer.getInstance().setUniqueAppId(answer.getAsJsonObject("data").get("unique_app_id").getAsString());

        // Waits until an initial token has been saved locally, so it is in place before onNewToken
        // supplies the second one.
        waitFor(() -> !BiometricPrefs.getFirebase().prefs.getString("firebase_token").isEmpty());
        service.onNewToken("push-token-2");
        // syncRemoteData sends the current token; waitFor then polls the snapshot until the device
        // record gains a devicetoken field.
        new AuthenticationViewModel().syncRemoteData();
        waitFor(() -> device().has("devicetoken"));
        assertEquals("push-token-2", device().get("devicetoken").getAsString());

        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        service.onMessageReceived(message("PUSH_NEW_REMITTANCE_TO_VALIDATE", "pmartin"));
        service.onMessageReceived(message("UNKNOWN_CODE", "ldurand"));
        // A message addressed to another user and a message with an unknown code are both dropped,
        // so no notification is posted for either.
        assertEquals(0, notifications.size());

        service.onMessageReceived(message("PUSH_NEW_REMITTANCE_TO_VALIDATE", "ldurand"));
        service.onMessageReceived(message("ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT", "ldurand"));
        // getNotification takes a notification id, not a position: the remittance notice was
        // posted under id 1 and the balance alert under id 0.
        assertEquals(2, notifications.size());
        assertPosted(notifications.getNotification(1), "com.norlerio.netcash.remittances", R.string.PUSH_NOTIFICATION_REMITTANCES,
                R.string.PUSH_NOTIFICATION_REMITTANCES_NEW_TO_VALIDATE, ValidationActivity.class);
        assertPosted(notifications.getNotification(0), "com.norlerio.netcash.alerts", R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT_TITLE,
                R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT_BODY, AlertsActivity.class);

        service.onMessageReceived(message("PUSH_NO_REMITTANCE_TO_VALIDATE", "ldurand"));
        // The count stays at 2 because the no-remittance message reuses id 1 and replaces the
        // earlier remittance notification, whose big text now holds the no-remittance string.
        assertEquals(2, notifications.size());
        assertEquals(service.getString(R.string.PUSH_NOTIFICATION_REMITTANCES_NO_TO_VALIDATE),
                notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    /**
     * Searches the users snapshot for the login the tests run as and returns the first entry of
     * its devices array; if the login is missing it throws AssertionError, which fails the test
     * instead of returning null.
     */
    private JsonObject device() {
        for (JsonElement user : server.snapshot("users").getAsJsonArray()) {
            if (user.getAsJsonObject().get("login").getAsString().equals("ldurand")) {
                return user.getAsJsonObject().getAsJsonArray("devices").get(0).getAsJsonObject();
            }
        }
        throw new AssertionError("no ldurand");
    }

    /**
     * Only the code and user_name data keys are set, and they are wrapped through RemoteMessage's
     * Bundle constructor.
     */
    private static RemoteMessage message(String code, String userName) {
        Bundle data = new Bundle();
        data.putString("code", code);
        data.putString("user_name", userName);
        return new RemoteMessage(data);
    }

    /**
     * Strings and the channel lookup go through AppContainer.context, and the channel has to exist
     * already under that id. The content intent is read back through Robolectric's PendingIntent
     * shadow; it must target the given activity class and carry OPENED_FROM_NOTIFICATION set to
     * true.
     */
    private static void assertPosted(Notification notification, String channel, int title, int body, Class<?> screen) {
        Context context = AppContainer.context;
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(channel));
        assertEquals(channel, notification.getChannelId());
        assertEquals(context.getString(title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(context.getString(body), notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), target.getComponent().getClassName());
        assertTrue(target.getBooleanExtra("OPENED_FROM_NOTIFICATION", false));
    }
}
