/*
 * Turns each incoming push message for the signed-in user into a system notification. The
 * payload's "code" string is matched to a numeric message type, and that type picks the local-data
 * flag to clear, the screen opened on tap, the title and body text, and the notification id to
 * post under. Messages whose user_name is missing or names someone else are dropped before any
 * work. After posting, if the tracked activity state is RESUMED, a NotificationRunnable is also
 * queued on the main thread. onNewToken separately stores each new registration token under
 * "firebase_token".
 */
package com.norlerio.amb.firebasenotifications

import androidx.core.app.NotificationCompat.BigTextStyle
import notification.NotificationBuilder
import app.util.AppUtils
import app.util.ColorResolver
import runnables.NotificationRunnable
import views.ViewFinder
import container.AppContainer
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import com.norlerio.amb.R
import com.norlerio.amb.alerts.alertshome.AlertsActivity
import com.norlerio.amb.common.app.AmbApplication
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity
import com.norlerio.amb.validation.ValidationActivity
import com.norlerio.amb.validation.remittances.RemittancesActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dialogs.ErrorDialogHelper
import app.support.ErrorCodeSet
import app.session3.BiometricPrefs
import tracking.ActivityTracker

class AppFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Sentinel for "no code matched"; only candidates 1..22 get a code string below, so a
         * matched type can never equal 0.
         */
        const val NONE = 0
    }

    /**
     * All branching reads the data map. A message without "code", or with an unlisted code, leaves
     * messageType at NONE and posts nothing, but widget work is still scheduled.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val msgCode = message.data["code"]
        val targetUser = message.data["user_name"]
        // A null username on the current user counts as empty, and a message with no user_name
        // skips everything, including the widget refresh.
        if (targetUser != null && targetUser == AppContainer.getInstance().currentUser().username.orEmpty()) {
            // Message types are numbered 1..22 in the order of the codes listed here
            var messageType = NONE
            // Linear search: each candidate is mapped to its code string and compared with
            // msgCode, and the first match wins and ends the loop. For example,
            // "PUSH_NEW_USER_TO_VALIDATE" yields messageType 7.
            for (candidate in ErrorCodeSet.values(22)) {
                val candidateCode = when (candidate) {
                    1 -> "ALERT_NOTIFICATION_MESSAGE_BALANCE_AND_MOVEMENT_ALERT"
                    2 -> "ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT"
                    3 -> "ALERT_NOTIFICATION_MESSAGE_MOVEMENT_ALERT"
                    4 -> "ALERT_NOTIFICATION_MESSAGE_NEGATIVE_RECEIPTS"
                    5 -> "PUSH_NEW_REMITTANCE_TO_VALIDATE"
                    6 -> "PUSH_NO_REMITTANCE_TO_VALIDATE"
                    7 -> "PUSH_NEW_USER_TO_VALIDATE"
                    8 -> "PUSH_NO_USER_TO_VALIDATE"
                    9 -> "PUSH_NEW_PROFILE_TO_VALIDATE"
                    10 -> "PUSH_NO_PROFILE_TO_VALIDATE"
                    11 -> "PUSH_NEW_DOM_EMETTEUR_TO_VALIDATE"
                    12 -> "PUSH_NO_DOM_EMETTEUR_TO_VALIDATE"
                    13 -> "PUSH_NEW_SOCIETY_TO_VALIDATE"
                    14 -> "PUSH_NO_SOCIETY_TO_VALIDATE"
                    15 -> "PUSH_NEW_DEST_TO_VALIDATE"
                    16 -> "PUSH_NO_DEST_TO_VALIDATE"
                    17 -> "PUSH_NEW_DOM_DEST_TO_VALIDATE"
                    18 -> "PUSH_NO_DOM_DEST_TO_VALIDATE"
                    19 -> "PUSH_NEW_MODELE_VIRINT_TO_VALIDATE"
                    20 -> "PUSH_NO_MODELE_VIRINT_TO_VALIDATE"
                    21 -> "PUSH_NEW_REMITTANCE_TO_SIGN"
                    22 -> "PUSH_NO_REMITTANCE_TO_SIGN"
                    else -> throw NullPointerException()
                }
                // msgCode may be null, and a non-null code string never equals null, so that case
                // finds no match.
                if (candidateCode == msgCode) {
                    messageType = candidate
                    break
                }
            }

            if (messageType != NONE) {
                // The package name drives three things: the flag cleared next, the activity opened
                // on tap, and the NotificationBuilder it is handed to.
                val packageName = AppUtils.packageForCategory(messageType)
                // Sets the matching "are_local_…" flag to false; any package other than the
                // remittances and alerts ones clears "are_local_objects" on the supervisor store.
                when (packageName) {
                    "com.norlerio.netcash.remittances" -> BiometricPrefs.getStoragePrefs().store.putBoolean("are_local_remittances_db", false)
                    "com.norlerio.netcash.alerts" -> BiometricPrefs.getStoragePrefs().store.putBoolean("are_local_alerts_db", false)
                    else -> BiometricPrefs.getSupervisor().store.putBoolean("are_local_objects", false)
                }

                val context = applicationContext
                var intent: Intent? = null
                // Only these three package names produce an intent; for any other, intent stays
                // null.
                when (packageName) {
                    "com.norlerio.netcash.remittances" -> {
                        // Remittance pushes open RemittancesActivity when ViewFinder reports a
                        // pending validation or signature, and ValidationActivity otherwise.
                        intent =
                            if (ViewFinder.isValidationPending() || ViewFinder.isSignaturePending()) {
                                Intent(context, RemittancesActivity::class.java)
                            } else {
                                Intent(context, ValidationActivity::class.java)
                            }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    "com.norlerio.netcash.alerts" -> {
                        intent = Intent(context, AlertsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    "com.norlerio.netcash.supervisor" -> intent =
                        Intent(context, SupervisorObjectsActivity::class.java)
                }

                // Each built intent is tagged as opened from a notification and given
                // NEW_TASK|CLEAR_TASK, which a start from a service context needs. This also gives
                // the supervisor intent the flags the other branches set earlier.
                if (intent != null) {
                    intent.putExtra("OPENED_FROM_NOTIFICATION", true)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // PendingIntents are matched by their intent without extras. With request code 0
                // and FLAG_UPDATE_CURRENT, taps aimed at the same activity share one
                // PendingIntent, whose extras are replaced by the latest.
                val contentIntent =
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val mNotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                ErrorDialogHelper.ensureChannel(mNotificationManager)

                val mBuilder = NotificationBuilder(AmbApplication.getInstance(), packageName)
                mBuilder.setSmallIcon(R.drawable.ic_logo_with_border)

                // Types come in NEW/NO pairs (odd/even) that share one title; 5, 6, 21 and 22 all
                // share the remittances title, while alert types 1–4 each have their own.
                val title = when (messageType) {
                    1 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_AND_MOVEMENT_ALERT_TITLE
                    2 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT_TITLE
                    3 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_MOVEMENT_ALERT_TITLE
                    4 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_NEGATIVE_RECEIPTS_TITLE
                    5, 6, 21, 22 -> R.string.PUSH_NOTIFICATION_REMITTANCES
                    11, 12 -> R.string.PUSH_NOTIFICATION_EMPLOYER_DOMICILIES
                    13, 14 -> R.string.PUSH_NOTIFICATION_COMPANIES
                    15, 16 -> R.string.PUSH_NOTIFICATION_BENEFICIARIES
                    17, 18 -> R.string.PUSH_NOTIFICATION_BENEFICIARY_DOMICILIES
                    19, 20 -> R.string.PUSH_NOTIFICATION_WIRE_TEMPLATES
                    7, 8 -> R.string.PUSH_NOTIFICATION_SUPERVISOR
                    9, 10 -> R.string.PUSH_NOTIFICATION_REPORTING_PROFILES
                    else -> throw NullPointerException()
                }

                mBuilder.setContentTitle(NotificationBuilder.formatText(context.getString(title)))
                mBuilder.setContentIntent(contentIntent)
                mBuilder.setColor(ColorResolver.resolve(AmbApplication.getInstance(), R.color.light_blue_color))

                val bigTextStyle = BigTextStyle()
                // Unlike the title, each of the 22 types has its own body text.
                val body = when (messageType) {
                    1 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_AND_MOVEMENT_ALERT_BODY
                    2 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_BALANCE_ALERT_BODY
                    3 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_MOVEMENT_ALERT_BODY
                    4 -> R.string.WORKER_ALERT_NOTIFICATION_MESSAGE_NEGATIVE_RECEIPTS_BODY
                    5 -> R.string.PUSH_NOTIFICATION_REMITTANCES_NEW_TO_VALIDATE
                    6 -> R.string.PUSH_NOTIFICATION_REMITTANCES_NO_TO_VALIDATE
                    21 -> R.string.PUSH_NOTIFICATION_REMITTANCES_NEW_TO_SIGN
                    22 -> R.string.PUSH_NOTIFICATION_REMITTANCES_NO_TO_SIGN
                    11 -> R.string.PUSH_NOTIFICATION_EMPLOYER_DOMICILIES_NEW_TO_VALIDATE
                    12 -> R.string.PUSH_NOTIFICATION_EMPLOYER_DOMICILIES_NO_TO_VALIDATE
                    13 -> R.string.PUSH_NOTIFICATION_COMPANIES_NEW_TO_VALIDATE
                    14 -> R.string.PUSH_NOTIFICATION_COMPANIES_NO_TO_VALIDATE
                    15 -> R.string.PUSH_NOTIFICATION_BENEFICIARIES_NEW_TO_VALIDATE
                    16 -> R.string.PUSH_NOTIFICATION_BENEFICIARIES_NO_TO_VALIDATE
                    17 -> R.string.PUSH_NOTIFICATION_BENEFICIARY_DOMICILIES_NEW_TO_VALIDATE
                    18 -> R.string.PUSH_NOTIFICATION_BENEFICIARY_DOMICILIES_NO_TO_VALIDATE
                    19 -> R.string.PUSH_NOTIFICATION_WIRE_TEMPLATES_NEW_TO_VALIDATE
                    20 -> R.string.PUSH_NOTIFICATION_WIRE_TEMPLATES_NO_TO_VALIDATE
                    7 -> R.string.PUSH_NOTIFICATION_SUPERVISOR_NEW_TO_VALIDATE
                    8 -> R.string.PUSH_NOTIFICATION_SUPERVISOR_NO_TO_VALIDATE
                    9 -> R.string.PUSH_NOTIFICATION_REPORTING_PROFILES_NEW_TO_VALIDATE
                    10 -> R.string.PUSH_NOTIFICATION_REPORTING_PROFILES_NO_TO_VALIDATE
                    else -> throw NullPointerException()
                }

                // Big-text style lets the full body show when the notification is expanded,
                // instead of a single truncated line.
                bigTextStyle.bigText(NotificationBuilder.formatText(context.getString(body)))
                mBuilder.setStyle(bigTextStyle)
                mBuilder.setAutoCancel(true)

                val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                mBuilder.notification.sound = defaultSound
                // Routing is left to the audio attributes below.
                mBuilder.notification.audioStreamType = Notification.STREAM_DEFAULT
                mBuilder.notification.audioAttributes = AudioAttributes.Builder().setContentType(
                        AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

                val notification = mBuilder.build()

                // One id per family, and the NEW and NO messages of a pair share it, so a later
                // "no items" message replaces the earlier "new items" notification instead of
                // stacking. For example, types 21 and 22 both post as id 9, and all four alert
                // types post as id 0.
                val notificationId = when (messageType) {
                    1, 2, 3, 4 -> 0
                    5, 6 -> 1
                    7, 8 -> 2
                    9, 10 -> 3
                    11, 12 -> 4
                    13, 14 -> 5
                    15, 16 -> 6
                    17, 18 -> 7
                    19, 20 -> 8
                    21, 22 -> 9
                    else -> throw NullPointerException()
                }

                mNotificationManager.notify(
                    notificationId,
                    notification
                )

                // FCM calls onMessageReceived off the main thread, so the NotificationRunnable is
                // handed to the main looper, and only while the tracked state is RESUMED.
                if (AmbApplication.eventTracker.currentState == ActivityTracker.RESUMED) {
                    Handler(Looper.getMainLooper()).post(
                        NotificationRunnable(
                            this,
                            messageType,
                            1
                        )
                    )
                }
            }
            // Runs for every message addressed to the current user, whether or not its code was
            // recognised.
            AmbApplication.getInstance().scheduleWidgetsWork()
        }
    }

    /**
     * Called when FCM issues or refreshes the registration token; each call overwrites the stored
     * value, so only the latest is kept.
     */
    override fun onNewToken(pushNotificationToken: String) {
        BiometricPrefs.getFirebase().store.putString("firebase_token", pushNotificationToken)
    }
}
