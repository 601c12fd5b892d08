package com.norriria.watts.velvonex.feature.insight

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.ui.bottomnavigation.BottomNavItemConfig
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import com.norriria.watts.velvonex.feature.user.di.UserModule
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import com.norriria.watts.velvonex.feature.syncProvisioningLocations
import com.norriria.watts.core.type.settings.SettingKey

/** From Insight, the price, CO2 and history tiles open their screen above Insight only: a second tap that lands while Insight still shows replaces the screen the first opened, so Back returns to Insight. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class InsightFragmentTest {
    private val location = """[{"locationId":"loc-1","name":"Home","address":{"externalId":"a-1","streetName":"Testvej","houseNumber":"1","floor":null,
        "door":null,"city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
        "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,
        "devices":[{"locationId":"loc-1","deviceId":"el-1","createdDateTime":"2026-01-05T09:00:00Z","utilityType":"electricity","unit":"kWh",
        "subscriptionKind":"consumption","name":"Electricity","deviceType":null,"devicePlacement":null,"subscriptions":[]}]}]"""

    private lateinit var dashboard: DashboardActivity

    /** Signs in, syncs [location] into the app's store as the sync worker does, opens the dashboard on Insight and waits for [tag]. */
    private fun openInsight(tag: String) {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        // Signed in with the sign-in stand-in, so the sync jobs the start schedules keep the session and the stored home
        app.getSharedPreferences("watts_signin_standin", Context.MODE_PRIVATE).edit().putString("user", "anna@example.com").commit()
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/provisioning/")) MockResponse().setBody(location) else MockResponse().setResponseCode(404)
        }
        syncProvisioningLocations(app.wattsDatabase)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        // Not the first start: the beta information's Menu panel, shown once, was shown before and doesn't cover Insight
        runBlocking { controller.get().also { app.androidInjector().inject(it) }.saveSettingValueUseCase(SettingKey.VELVONEX_BETA_INFORMATION_SHOWN, true) }
        dashboard = controller.setup().get()
        dashboard.selectBottomNavItem(BottomNavItemConfig.Insight)
        awaitMainClock(Duration.ofMillis(100)) { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    }

    private fun nodes(): List<SemanticsNode> {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(dashboard.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun stack() = dashboard.navController.currentBackStack.value.map { it.destination.id }

    @Test
    fun aSecondTapOnAPriceTileLeavesOnePriceScreenAboveInsight() {
        openInsight("insights_widget_spot_price_tile_container")
        val tap = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "insights_widget_spot_price_tile_container" }
            .config[SemanticsActions.OnClick].action!!

        // A quick second tap lands while Insight still shows
        tap()
        tap()

        val stack = stack()
        assertEquals(listOf(R.id.insight_fragment, R.id.priceFragment), stack.takeLast(2))
        assertEquals(1, stack.count { it == R.id.priceFragment })
    }

    /** Without a live card the live-card button opens the add-card intro; Back from there shows Insight's pages, not the live view that opens the intro again. */
    @Test
    fun backFromTheAddLiveCardIntroStaysOnInsight() {
        // Home is the location chosen in the app bar, which the live view reads
        runBlocking {
            UserModule.provideLocationLocalDataSource(ApplicationProvider.getApplicationContext<WattsApplication>().wattsDatabase)
                .setCurrentLocation(LocationId("loc-1"))
        }
        openInsight("global_bottomTabBar_overlay_button_viewMeters")
        // The live-card button sits after the meters button
        nodes().dropWhile { it.config.getOrNull(SemanticsProperties.TestTag) != "global_bottomTabBar_overlay_button_viewMeters" }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "global_button_close" }.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(100)) { stack().last() != R.id.insight_fragment }
        assertEquals(R.id.valtaNexSetupIntroFragment, stack().last())

        dashboard.onBackPressedDispatcher.onBackPressed()
        awaitMainClock(Duration.ofMillis(100), timeoutMs = 3000) { stack().last() != R.id.insight_fragment }

        assertEquals(R.id.insight_fragment, stack().last())
    }
}
