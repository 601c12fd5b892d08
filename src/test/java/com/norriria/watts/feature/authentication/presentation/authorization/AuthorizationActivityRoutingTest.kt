package com.norriria.watts.feature.authentication.presentation.authorization

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.norriria.watts.awaitMain
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.dashboard.DashboardActivity.Companion.DashboardActivityGraphDestination
import com.norriria.watts.feature.firebasemessaging.domain.model.FirebasePushNotificationAction
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A stored session that has expired ends on the sign-in screen; a signed-in user who follows the grid-consent link or taps a push lands on that dashboard screen; offline, the screen waits for the network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class AuthorizationActivityRoutingTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()

    /** Signs the user in through the sign-in stand-in; the backend answers nothing. */
    private fun signIn() {
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        app.authorizationService.startSignInFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), {}, { throw it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
    }

    /** Opens the sign-in screen with [intent] and returns the dashboard intent it starts. */
    private fun dashboardOpenedBy(intent: Intent): Intent {
        signIn()
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, intent.setClass(app, AuthorizationActivity::class.java)).setup().get()
        var next: Intent? = null
        awaitMain {
            next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** A stored session whose token the sign-in service no longer renews ends on the sign-in screen, not under the dashboard. */
    @Test
    fun anExpiredStoredSessionEndsOnTheSignInScreen() {
        signIn()
        System.setProperty("watts.signin.standin.expired", "true")
        try {
            val controller = Robolectric.buildActivity(AuthorizationActivity::class.java).setup()
            val started = mutableListOf<String>()
            fun collect() = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(controller.get()).nextStartedActivity }
                .forEach { started += it.component!!.className }
            awaitMain { collect(); DashboardActivity::class.java.name in started }
            // A finishing activity is destroyed, as the system does on a device
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            // The first backend call of the dashboard's sync
            val client = OkHttpClient.Builder().addInterceptor(app.accessTokenInterceptor).build()
            runCatching { client.newCall(Request.Builder().url(backend.url("/users/api/v3/User")).build()).execute() }
            collect()

            assertEquals(AuthorizationActivity::class.java.name, started.last())
            assertNull(app.secureStorage.getUserDetails())
        } finally {
            System.clearProperty("watts.signin.standin.expired")
        }
    }

    @Test
    fun theGridConsentReturnLinkOpensTheConsentGivenScreen() {
        val next = dashboardOpenedBy(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/android/energinet_onboarding")))

        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals(DashboardActivityGraphDestination.ENERGINET_ONBOARDING_CONSENT_GIVEN, next.getSerializableExtra("com.norriria.watts_extra_dashboard_destination"))
    }

    @Test
    fun aTappedPriceNotificationOpensThePricesForItsLocation() {
        val next = dashboardOpenedBy(
            Intent().putExtra("com.norriria.watts_extra_authorization_to_notification_center", FirebasePushNotificationAction.GO_TO_ELECTRICITY_PRICES as android.os.Parcelable)
                .putExtra("locationId", "loc-1")
        )

        assertEquals(DashboardActivityGraphDestination.ELECTRICITY_PRICES_WATTS_ON, next.getSerializableExtra("com.norriria.watts_extra_dashboard_destination"))
        assertEquals("loc-1", next.getStringExtra("locationId"))
    }

    /** The font scale the user has set is recorded for analytics as the dashboard opens */
    @Test
    @Config(shadows = [RecordingAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun theFontScaleIsRecordedAsTheDashboardOpens() {
        // The recorder is shared by the class's tests, whose dashboards log this event too
        RecordingAnalytics.events.clear()
        Settings.System.putFloat(app.contentResolver, Settings.System.FONT_SCALE, 1.3f)
        dashboardOpenedBy(Intent())

        assertEquals("1.3", RecordingAnalytics.events.last { it.first == "watts_system_event" }.second?.getString("osFontSize"))
    }

    /** Keeps the events the app logs to analytics */
    @Implements(FirebaseAnalytics::class)
    class RecordingAnalytics {
        companion object { val events = mutableListOf<Pair<String, Bundle?>>() }

        @Implementation
        fun logEvent(name: String, params: Bundle?) { events += name to params }
    }

    /** Offline, the sign-in screen shows the no-internet dialog; when the network returns, it closes the dialog and checks the session again, which opens the dashboard. */
    @Test
    fun theNoInternetDialogClosesAndTheSessionIsCheckedAgainWhenTheNetworkReturns() {
        signIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork
        val online = connectivity.getNetworkCapabilities(network)!!
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("No internet connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString())
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).peekNextStartedActivity() ?: shadowOf(activity).peekNextStartedActivity())

        shadowOf(connectivity).setNetworkCapabilities(network, online)
        var next: Intent? = null
        awaitMain {
            next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            next != null
        }
        assertFalse(dialog.isShowing)
        assertEquals(DashboardActivity::class.java.name, next?.component?.className)
    }
}
