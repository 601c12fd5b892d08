package app.dashboard

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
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
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowChoreographer

/** The dashboard's first start selects the Menu tab once, whose overlay shows the beta card; a later start leaves it closed. */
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
        // The Menu it opens shows the beta card under the quick actions; its Continue opens the testing page
        menu.value = true
        val dashboard = first.get()
        fun nodes() = generateSequence(listOf<View>(dashboard.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.toList()
        awaitMainClock(Duration.ofMillis(100)) { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "global_bottomTabBar_overlay_welcomeBox_title" } }
        val welcome = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "global_bottomTabBar_overlay_welcomeBox_title" }
        assertEquals(listOf("Welcome"), welcome.config[SemanticsProperties.Text].map { it.text })
        // On this small screen the card's buttons lie below the Menu's edge; a swipe up inside the Menu scrolls
        // Continue into view, and a touch at its place opens the testing page
        fun gesture(points: List<Offset>) {
            val down = SystemClock.uptimeMillis()
            points.forEachIndexed { i, point ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                dashboard.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x, point.y, 0))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            }
        }
        fun shownContinue() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Continue" } == true }
            ?.let { node -> node.boundsInWindow.takeIf { !it.isEmpty && it.height.roundToInt() == node.size.height } }
        assertNull(shownContinue())
        val from = welcome.boundsInWindow.center
        gesture(List(11) { from - Offset(0f, 20f * it) })
        // The fling that follows the swipe has ended before the tap (a tap during it would only stop it)
        var settled: Rect? = null
        awaitMainClock(Duration.ofMillis(100)) { shownContinue().let { shown -> (shown != null && shown == settled).also { settled = shown } } }
        val place = checkNotNull(shownContinue()) { "Continue is not in view after the swipe" }.center
        gesture(listOf(place, place))
        awaitMainClock(Duration.ofMillis(100)) { dashboard.navController.currentDestination?.id == R.id.testingPageFragment }
        assertEquals(R.id.testingPageFragment, dashboard.navController.currentDestination?.id)
        assertFalse(menu.value)

        menu.value = false
        opened = false
        first.pause().stop().destroy()
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 3000) { opened }
        watch.cancel()
        assertFalse(opened)
    }
}
