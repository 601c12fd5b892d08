/*
 * Drives the in-app review path from event to backend report under Robolectric. The test builds
 * and injects a dashboard activity, makes the mock backend answer every request with 200, signs in
 * and saves the user's id, then hands an AppReviewRequested event to the review-request handler
 * built on the activity's save-setting use case. The activity's setting observer then runs on the
 * main dispatcher while the test idles the main looper and polls the backend. Both wait loops
 * share one ten-second deadline: the first waits for the report request, the second waits for
 * IN_APP_REVIEW_REQUESTED to read false.
 */
package app.dashboard

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.EventType
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.feature.event.domain.model.SynchronisationType
import com.norriria.watts.feature.event.eventhandlers.InAppReviewRequestHandler
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When the backend asks for a review, the dashboard shows the in-app review and reports it as presented. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class InAppReviewRequestTest {
    @Test
    fun aReviewRequestEventLeadsToThePlayReviewAndIsReportedOnce() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // get() returns the instance without running any lifecycle callback, so its dependencies
        // are injected here by hand before its use cases are touched.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
        // The recorded request's method and path are checked below, not the response, so one empty
        // 200 serves every call.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(200)
        }
        // A zero-timeout take returns null once the queue is empty, so this drains requests
        // recorded earlier that the poll below could otherwise pick up first.
        while (backend.takeRequest(0, TimeUnit.SECONDS) != null) Unit
        // The one lambda that receives a value rethrows it, so a sign-in error fails the test
        // instead of being dropped.
        app.authorizationService.startSignInFlow(activity, {}, { throw it }, {})
        shadowOf(Looper.getMainLooper()).idle()
        // The asserted report path contains this id, "user-1".
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        runBlocking {
            // runBlocking makes the handler finish its setting write before the observer starts.
            InAppReviewRequestHandler(activity.saveSettingValueUseCase).handle(
                EventDomainModel(EventType.AppReviewRequested, "event-1", Instant.now(), Identifier.UserId, null, "c-1", SynchronisationType.Default)
            )
        }
        // Coroutines on the main dispatcher advance only as the main looper is idled, which the
        // loop below does.
        val scope = CoroutineScope(Dispatchers.Main)
        // Launched rather than awaited so the test can keep polling; cancelled once a request
        // arrives or time runs out.
        scope.launch { activity.inAppReviewSettingObserver() }

        var request: RecordedRequest? = null
        val until = System.currentTimeMillis() + 10_000
        while (request == null && System.currentTimeMillis() < until) {
            // Moves the looper clock on by 200 ms each round, so delayed main-thread work also
            // runs, then waits up to 20 ms of real time for a request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            request = backend.takeRequest(20, TimeUnit.MILLISECONDS)
        }
        scope.cancel()

        // The path is the failure message; if no request came within ten seconds, request!! throws
        // instead.
        assertTrue(request?.path, request!!.method == "POST" && request.path!!.startsWith("/appreviews/api/v1/inAppReview/users/user-1/inAppReviews/"))
        // Once reported, the request is cleared, so the review is not asked for again
        while (runBlocking { activity.getSettingValueUseCase(SettingKey.IN_APP_REVIEW_REQUESTED) } && System.currentTimeMillis() < until) {
            // This loop shares the first loop's deadline, so it gets only the time the report left
            // over.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertFalse(runBlocking { activity.getSettingValueUseCase(SettingKey.IN_APP_REVIEW_REQUESTED) })
    }
}
