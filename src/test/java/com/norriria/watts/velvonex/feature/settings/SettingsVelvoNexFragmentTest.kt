/*
 * Tests two settings hub entries by running the real DashboardActivity on the application graph
 * provided by WattsApplicationWithGraph. tapOnSettings saves a signed-in user, makes the backend
 * answer 404 to every request, and stores a setting before the activity is created. It then opens
 * the hub through its global navigation action and taps the nearest clickable ancestor of the node
 * with the given text. The tests then check the nav controller's destination, and for Hardware
 * also the URL that the WebView loaded. dashboard is set by tapOnSettings, so each test must call
 * it before using dashboard.
 */
package com.norriria.watts.velvonex.feature.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.type.settings.SettingKey
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** From the settings hub, Hardware opens the shop in the in-app web page and the beta card's Continue the testing page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class SettingsVelvoNexFragmentTest {
    /**
     * Set only inside tapOnSettings; nodes() and the tests read it after that call.
     */
    private lateinit var dashboard: DashboardActivity

    /** Opens the dashboard (not its first start) on the settings hub and taps the entry that shows [text]. */
    private fun tapOnSettings(text: String) {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // The user is saved before the activity is built, so the dashboard starts with user-1
        // already in secure storage.
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // Every backend call gets a 404 at once, so no request waits on an empty response queue.
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        // With the choreographer paused, frames are drawn only as awaitMainClock advances the
        // clock.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        // The activity is created but not yet set up, and it is injected by hand here. This gives
        // access to its use case, which stores the setting before onCreate runs.
        runBlocking { controller.get().also { app.androidInjector().inject(it) }.saveSettingValueUseCase(SettingKey.VELVONEX_BETA_INFORMATION_SHOWN, true) }
        // setup() takes the activity through create, start and resume, so navController is ready
        // when navigate is called.
        dashboard = controller.setup().get()
        dashboard.navController.navigate(NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment())
        val hasText = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        awaitMainClock(Duration.ofMillis(100)) { nodes().any(hasText) }
        // Taps reach the nearest ancestor with OnClick, because the text node itself may not be
        // clickable. The !! throws if the climb reaches the root without finding one.
        var node: SemanticsNode? = nodes().first(hasText)
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * All Compose roots in the window are searched, not only the first one, and
     * getAllSemanticsNodes(true) returns their merged nodes.
     */
    private fun nodes(): List<SemanticsNode> = views(dashboard.window.decorView).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * The view tree is flattened depth-first, with each view listed ahead of its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun hardwareOpensTheShopInTheInAppWebPage() {
        tapOnSettings("Hardware")
        // The wait ends once any WebView is in the window's view tree.
        awaitMainClock(Duration.ofMillis(100)) { views(dashboard.window.decorView).any { it is WebView } }

        assertEquals(R.id.velvoNexWebviewFragment, dashboard.navController.currentDestination?.id)
        // single() also checks that exactly one WebView is shown; it throws if there are none or
        // more than one.
        val webView = views(dashboard.window.decorView).filterIsInstance<WebView>().single()
        // The Robolectric shadow records the last URL given to the WebView, since no page is
        // actually fetched.
        assertEquals("https://shop.example/market", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theBetaCardsContinueOpensTheTestingPage() {
        tapOnSettings("Continue")
        // This wait allows 3 seconds for the navigation to reach the testing page.
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 3000) { dashboard.navController.currentDestination?.id == R.id.testingPageFragment }

        assertEquals(R.id.testingPageFragment, dashboard.navController.currentDestination?.id)
    }
}
