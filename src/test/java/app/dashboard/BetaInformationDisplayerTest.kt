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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
        val first = Robolectric.buildActivity(DashboardActivity::class.java)
        // The app-wide tab state is watched as it is set: the first start's own navigation may close the Menu again
        // at once (a new tab destination closes it), so only the selection itself is looked for
        val menu = first.get().also { app.androidInjector().inject(it) }.bottomNavigationState.isMenuOpen
        var opened = false
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { menu.collect { opened = opened || it } }
        first.setup()
        awaitMainClock(Duration.ofMillis(100)) { opened }
        assertTrue(opened)

        menu.value = false
        opened = false
        first.pause().stop().destroy()
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 3000) { opened }
        watch.cancel()
        assertFalse(opened)
    }
}
