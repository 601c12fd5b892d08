/*
 * Receives Firebase push messages and acts on their data map. A message with a "data" key that
 * arrives while the app is in the foreground starts a default event synchronisation for a verified
 * user and stops there. Any other message with a "message" key sends a local "message" broadcast
 * and posts a notification. Tapping that notification opens AuthorizationActivity with the action
 * parsed from "type" and an optional location id. Injection in onCreate must run before any
 * message is handled, because the handler reads the injected fields.
 */
package com.norriria.watts.feature.firebasemessaging

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Parcelable
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.norriria.watts.R
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.ui.theming.VelvoNexColors
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler
import com.norriria.watts.feature.firebasemessaging.domain.model.FirebasePushNotificationAction
import com.norriria.watts.util.WattsApplication
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WattsFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var eventSynchronisationQueueHandler: EventSynchronisationQueueHandler
    @Inject lateinit var logger: Logger
    @Inject lateinit var authorizationService: AuthorizationService

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit fields. Reading logger or authorizationService before this line would
        // throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        logger.d("WattsFirebaseMessagingService", "On Firebase Message Received. Message.data=${message.data}")

        // A "data" message that arrives while the app is in the background is not dropped here. It
        // falls through to the notification branch and is shown only if it also carries a
        // "message" key.
        if (message.data.containsKey("data")) {
            // The cast throws ClassCastException if the application object is not a
            // WattsApplication.
            val wattsApp = applicationContext as WattsApplication
            val appInForeground = wattsApp.appInForeground
            if (appInForeground) {
                // Data messages are only handled while the app is in the foreground
                authorizationService.verifyUserValid(
                    onUserNotFound = {},
                    onUserFound = {
                        CoroutineScope(Dispatchers.IO).launch {
                            // Runs in a new scope that nothing keeps, so onMessageReceived returns
                            // without waiting for the synchronisation.
                            eventSynchronisationQueueHandler.startDefaultEventSynchronisation()
                        }
                    }
                )
                // Because of this return, a foreground data message never also posts a
                // notification, even when it carries a "message" key.
                return
            }
        }

        if (message.data.containsKey(KEY_MESSAGE_NOTIFICATION)) {
            // The broadcast goes out whenever the key is present, even if its body turns out to be
            // null.
            LocalBroadcastManager.getInstance(baseContext).sendBroadcast(Intent("message"))
            val messageBody = message.data[KEY_MESSAGE_NOTIFICATION]
            messageBody?.let {
                var pushNotificationType: FirebasePushNotificationAction
                try {
                    // A missing "type" or an unknown name gives null, and malformed JSON throws.
                    // Both cases fall back to GO_TO_DASHBOARD. For example, "PriceView" maps
                    // through its SerializedName to GO_TO_ELECTRICITY_PRICES.
                    pushNotificationType = Gson().fromJson(message.data["type"], FirebasePushNotificationAction::class.java)
                        ?: FirebasePushNotificationAction.GO_TO_DASHBOARD
                } catch (e: Exception) {
                    logger.e("WattsFirebaseMessagingService", e)
                    pushNotificationType = FirebasePushNotificationAction.GO_TO_DASHBOARD
                }
                val locationId = message.data["locationId"]

                val intent = Intent(this, AuthorizationActivity::class.java)
                // Clears any existing task so that the authorization screen starts afresh.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The cast selects the Parcelable overload of putExtra.
                intent.putExtra("com.norriria.watts_extra_authorization_to_notification_center", pushNotificationType as Parcelable)

                if (locationId != null) {
                    intent.putExtra("locationId", locationId)
                }

                val requestCode = Random.nextInt(0, Int.MAX_VALUE)
                // From Android 12 (S), a PendingIntent must declare its mutability.
                // FLAG_CANCEL_CURRENT cancels any matching pending intent before a new one is
                // created.
                val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0) or
                    PendingIntent.FLAG_CANCEL_CURRENT
                val pendingIntent =
                    PendingIntent.getActivity(this, requestCode, intent, flags)

                val channelId = getString(R.string.update_notifications_channel_id)
                val notificationBuilder = NotificationCompat.Builder(
                    this,
                    channelId
                )
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setColor(VelvoNexColors().surfaceInvert.toArgb())
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))

                val notificationManager = NotificationManagerCompat.from(this)
                // From Android 8 (O) a notification posted to a channel the app has not created is
                // dropped. Creating an existing channel again only updates its name.
                notificationManager.createNotificationChannel(
                    NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(getString(R.string.section_title_notifications))
                        .build()
                )
                // Without the grant, the notification is skipped silently, but the broadcast above
                // has already been sent.
                if (ContextCompat.checkSelfPermission(
                        applicationContext,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationManager.notify(requestCode, notificationBuilder.build())
                }
            }
        }
    }
}
