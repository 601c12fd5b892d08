/*
 * Drives the messaging service directly through onMessageReceived under Robolectric and inspects
 * what it posts through the shadow NotificationManager. One test follows the notification's tap
 * intent to the activity and extras it carries, and the other checks that the notification's
 * channel exists.
 */
package com.norriria.watts.feature.firebasemessaging

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity
import com.norriria.watts.feature.firebasemessaging.domain.model.FirebasePushNotificationAction
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message arrives and the user gets a notification that opens the app where the message points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class WattsFirebaseMessagingServiceTest {
    @Test
    fun aNotificationMessageIsShownAndItsTapOpensTheSignInWithTheDestination() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // Granted so that posting is allowed where the platform requires this runtime permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // create() runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(WattsFirebaseMessagingService::class.java).create().get()

        // Only a data payload is set: the text, a type and a location id.
        service.onMessageReceived(
            RemoteMessage.Builder("device@fcm.googleapis.com")
                .setData(mapOf("message" to "Prices are low tonight", "type" to "PriceView", "locationId" to "loc-1"))
                .build()
        )

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Prices are low tonight", shadowOf(notification).contentText)
        // The PendingIntent shadow exposes the intent a tap would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AuthorizationActivity::class.java.name, tap.component!!.className)
        // The PriviVio-free case here: a type of PriceView maps to the electricity-prices action,
        // stored under this extra key.
        assertEquals(FirebasePushNotificationAction.GO_TO_ELECTRICITY_PRICES,
            tap.getParcelableExtra<FirebasePushNotificationAction>("com.norriria.watts_extra_authorization_to_notification_center"))
        assertEquals("loc-1", tap.getStringExtra("locationId"))
    }

    /** On Android 8 and later the system drops a notification whose channel the app has not created. */
    @Test
    fun theNotificationIsPostedOnAChannelTheAppHasCreated() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val service = Robolectric.buildService(WattsFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("device@fcm.googleapis.com").setData(mapOf("message" to "Possible leak")).build())

        val manager = app.getSystemService(NotificationManager::class.java)!!
        // getNotificationChannel returns null for a channel that was never created, which fails
        // the check.
        assertNotNull(manager.getNotificationChannel(shadowOf(manager).allNotifications.single().channelId))
    }
}
