package app.dashboard

import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.syncProvisioningLocations
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Job 17: the dashboard's first start selects the Menu tab once; a later start leaves it closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class BetaInformationDisplayerTest {
    @Test
    fun onlyTheFirstStartOfTheDashboardOpensTheMenu() {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        // A home is stored, so the dashboard opens on a tab, where the bottom bar shows
        syncProvisioningLocations(app.wattsDatabase)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val first = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        awaitMainClock(Duration.ofMillis(100)) { first.get().bottomNavigationState.isMenuOpen.value }
        assertTrue(first.get().bottomNavigationState.isMenuOpen.value)

        first.get().bottomNavigationState.isMenuOpen.value = false
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 3000) { second.bottomNavigationState.isMenuOpen.value }
        assertFalse(second.bottomNavigationState.isMenuOpen.value)
    }
}
