/*
 * Runs the real application with its graph against the shared mock backend and a shadowed cloud
 * messaging Rpc. Before each test it signs in and records every backend request as method, path
 * and body, answering each with 404. Two tests move the process lifecycle to CREATED and back to
 * RESUMED, then wait for the effect of the return: an events query from the stored cursor, or one
 * new run of the unique NORTAVEL_SYNCHRONISATION work. The push test instead takes a dashboard
 * activity through stop and restart under a paused frame clock, and expects a second device
 * registration with a different handle.
 */
package com.norriria.watts.util

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.database.legacy.entity.EventSynchronisationEntity
import com.norriria.watts.core.database.legacy.entity.UserEntity
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.stubs.push.ShadowCloudMessagingRpc
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * On the return to the foreground: the events that came while the app was away are fetched from
 * the stored cursor, the spot prices are synced again and the device is registered again for push.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = WattsApplication::class,
    shadows = [WattsApplicationWithGraph::class, ShadowCloudMessagingRpc::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging.Rpc"],
)
class WattsApplicationForegroundTest {
    private val app = ApplicationProvider.getApplicationContext<WattsApplication>()
    /**
     * The backend's dispatcher threads write here while the test thread reads, hence the
     * copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun signedIn() {
        // The looper is idled so the sign-in completes before the user details are saved.
        app.authorizationService.startSignInFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), {}, { throw it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}"
                // Every call gets 404. The tests only check which requests went out, not what the
                // app does with the answers.
                return MockResponse().setResponseCode(404)
            }
        }
    }

    /** The process goes to the background and comes back, as its lifecycle tells the app. */
    private fun toTheBackgroundAndBack() {
        // attachLifeCycleOwner is called before the state changes so that whatever the app hooks
        // onto the process lifecycle receives them.
        app.attachLifeCycleOwner()
        // The process lifecycle is a LifecycleRegistry, so the test sets its state directly. Going
        // to CREATED and then RESUMED makes the registry dispatch the events up to ON_RESUME,
        // whatever state it started in.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.RESUMED
    }

    @Test
    fun theEventsThatCameWhileAwayAreFetchedFromTheStoredCursor() {
        runBlocking {
            app.wattsDatabase.userDao().insertUser(UserEntity("user-1", "Anna", "Berg", "anna@example.com", 0, Instant.EPOCH))
            // This is user-1's stored cursor. The query below looks for a request carrying this
            // instant.
            app.wattsDatabase.eventDao().addSynchronisationEvent(EventSynchronisationEntity("user-1", Instant.parse("2026-12-01T10:00:00Z")))
        }

        toTheBackgroundAndBack()

        // The match needs a POST to the V2 events path with the cursor's instant in the recorded
        // text. The space after the path in the prefix keeps a longer path from matching.
        val query = { requests.firstOrNull { it.startsWith("POST /events/api/V2/Event ") && "2026-12-01T10:00:00Z" in it } }
        awaitMain { query() != null }
        // The recorded requests become the failure message.
        assertTrue(requests.toString(), query() != null)
    }

    @Test
    fun theSpotPricesAreSyncedAgain() {
        val work = WorkManager.getInstance(app)
        // Any sync already enqueued at app start is cancelled and waited on, and its ids are
        // remembered, so that only work enqueued by the return is counted.
        work.cancelUniqueWork("NORTAVEL_SYNCHRONISATION").result.get()
        val earlier = work.getWorkInfosForUniqueWork("NORTAVEL_SYNCHRONISATION").get().map { it.id }

        toTheBackgroundAndBack()

        // Cancelled work stays in the list, so new work is told apart by its id rather than by
        // counting entries.
        val sync = { work.getWorkInfosForUniqueWork("NORTAVEL_SYNCHRONISATION").get().filter { it.id !in earlier } }
        awaitMain { sync().isNotEmpty() }
        // Exactly one new run, so the return enqueues the unique work once.
        assertEquals(1, sync().size)
    }

    @Test
    fun theDeviceIsRegisteredForPushAgainWithANewToken() {
        // Frames come as the clock moves (the switcher's spinner asks for one on every frame)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // Each registration's Handle is cut from the raw JSON body as text, up to the next quote.
        val handles = { requests.filter { it.startsWith("POST /pushnotifications/api/v1/DeviceRegistration ") }.map { it.substringAfter("\"Handle\":\"").substringBefore('"') } }
        // The paused main clock is moved on in 16 ms steps until the first registration has
        // arrived.
        awaitMainClock(Duration.ofMillis(16)) { handles().size == 1 }

        // The activity goes through pause and stop and then back through restart and resume. This
        // is the return the second registration has to follow.
        dashboard.pause().stop()
        dashboard.restart().resume()

        awaitMainClock(Duration.ofMillis(16)) { handles().size == 2 }
        assertEquals(2, handles().size)
        // Different handles show that the second registration sends a new token and does not
        // repeat the first.
        assertNotEquals(handles()[0], handles()[1])
    }
}
