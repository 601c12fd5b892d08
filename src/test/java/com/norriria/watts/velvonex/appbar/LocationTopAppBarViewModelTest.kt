/*
 * Tests the dashboard's app bar view model against the shared mock backend, which answers every
 * request with the same two homes, loc-1 Home and loc-2 Cabin, each with one electricity device.
 * dashboardWithTwoHomes saves the user, runs the locations sync into the database, injects a
 * dashboard activity without starting it and keeps the bar's flows collected on the main thread.
 * The location tests then switch homes and wait for the current location, the default, the picker
 * order or the dashboard's location id to follow. periodMenu composes the bar with its period menu
 * in a bare host activity under a paused frame clock and returns a lookup of semantics nodes by
 * text.
 */
package com.norriria.watts.velvonex.appbar

import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.appbar.DropDownTopAppBarState
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.granularityLabels as insightGranularityLabels
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.dashboard.DashboardActivity
import com.norriria.watts.util.WattsApplication
import com.norriria.watts.util.WattsApplicationWithGraph
import com.norriria.watts.util.WattsApplicationWithGraph.Companion.backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.velvonex.feature.syncProvisioningLocations

/** In the app bar the user picks another of their homes, and the app shows and keeps that one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WattsApplication::class, shadows = [WattsApplicationWithGraph::class])
class LocationTopAppBarViewModelTest {
    /**
     * Collectors run on the main dispatcher, which Robolectric drives from the main looper. The
     * scope is cancelled after each test so that no collector outlives it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    /**
     * Builds one home as JSON from the given id and name. The address's external id and the device
     * id come from the id, for example a-loc-1 and el-loc-1.
     */
    private fun location(id: String, name: String) =
        """{"locationId":"$id","name":"$name","address":{"externalId":"a-$id","streetName":"Testvej","houseNumber":"1","floor":null,"door":null,
        "city":"Aarhus","postalCode":8000,"longitude":10.2,"latitude":56.15},"persons":2,"squareMeters":110,"numberOfEVs":0,
        "primaryHeatingType":"districtHeating","obbeLiaType":"unknown","houseType":"house","houseUsageTypes":null,
        "devices":[{"locationId":"$id","deviceId":"el-$id","createdDateTime":"2026-01-05T09:00:00Z","utilityType":"electricity","unit":"kWh",
        "subscriptionKind":"consumption","name":"Electricity","deviceType":null,"devicePlacement":null,"subscriptions":[]}]}"""

    /**
     * After the wait, the same condition is asserted, so the test fails if the wait ended without
     * it holding.
     */
    private fun awaitUntil(done: () -> Boolean) { awaitMain(done = done); assertTrue(done()) }

    /** The dashboard of a user with the homes Home and Cabin, stored by the locations sync; the bar lists both. */
    private fun dashboardWithTwoHomes(): DashboardActivity {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        app.secureStorage.saveUserDetails(UserAuthorizationDetails("user-1", "anna@example.com"))
        backend.dispatcher = object : Dispatcher() {
            // Every path gets the same body, so the provisioning call and any other request all
            // see the two homes.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("[" + location("loc-1", "Home") + "," + location("loc-2", "Cabin") + "]")
        }
        // The locations sync (the locations-with-devices worker's provisioning call) stores the user's homes
        syncProvisioningLocations(app.wattsDatabase)
        // The activity is built but never created. The injector fills its fields, so
        // appBarViewModel and viewModel are usable without running any UI.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
        val viewModel = activity.appBarViewModel
        // Both flows are read through .value. Collecting keeps them subscribed, so those values
        // keep updating.
        scope.launch { viewModel.currentLocation.collect { } }
        scope.launch { viewModel.allLocations.collect { } }
        // The names are compared as a set because the list order depends on the chosen home, which
        // another test checks.
        awaitUntil { (viewModel.allLocations.value as? Result.Success)?.data?.map { it.locationName }?.toSet() == setOf("Home", "Cabin") }
        return activity
    }

    @Test
    fun choosingAnotherHomeMakesItTheCurrentAndDefaultLocation() {
        val activity = dashboardWithTwoHomes()
        val viewModel = activity.appBarViewModel

        viewModel.changeCurrentLocation(LocationId("loc-2"))

        awaitUntil { (viewModel.currentLocation.value as? Result.Success)?.data?.name == "Cabin" }
        // The choice is also kept as the default location, read once from the use case's flow.
        assertEquals(LocationId("loc-2"), runBlocking { activity.appBarViewModel.observeDefaultLocationUseCase().first() }!!.id)
    }

    /** The location picker lists the chosen home first, the others after it */
    @Test
    fun thePickerListsTheChosenHomeFirst() {
        val viewModel = dashboardWithTwoHomes().appBarViewModel

        viewModel.changeCurrentLocation(LocationId("loc-2"))

        // Cabin, the chosen home, comes before Home, even though the server lists Home first.
        awaitUntil { (viewModel.allLocations.value as? Result.Success)?.data?.map { it.locationName } == listOf("Cabin", "Home") }
    }

    /** The Price tab is opened for the dashboard's current home: the one chosen last, also after the menu panel that read it has closed */
    @Test
    fun thePriceTabFollowsTheHomeChosenAfterTheMenuPanelClosed() {
        val activity = dashboardWithTwoHomes()
        val dashboardViewModel = activity.viewModel
        activity.appBarViewModel.changeCurrentLocation(LocationId("loc-1"))
        // This collector plays the menu panel that reads the dashboard's current location. It is
        // cancelled once the id is loc-1.
        val menuPanel = scope.launch { dashboardViewModel.currentLocation.collect { } }
        awaitUntil { dashboardViewModel.getLocationId() == LocationId("loc-1") }
        menuPanel.cancel()
        // Main-looper time moves on six seconds with no collector, so any delayed work that runs
        // after the last subscriber leaves has run before the next choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        activity.appBarViewModel.changeCurrentLocation(LocationId("loc-2"))

        // getLocationId has to report loc-2 while nothing collects currentLocation.
        awaitUntil { dashboardViewModel.getLocationId() == LocationId("loc-2") }
    }

    /** The bar with its period menu on Month, composed; gives the semantics node that shows a text, if any. */
    private fun periodMenu(state: DropDownTopAppBarState, onPick: (Granularity) -> Unit): (String) -> SemanticsNode? {
        val app = ApplicationProvider.getApplicationContext<WattsApplication>()
        // The dashboard only provides the injected appBarViewModel. The bar itself is composed in
        // a separate host activity.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).get().also { app.androidInjector().inject(it) }
        // Frames only come as awaitMainClock moves the paused clock.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply {
            setContent {
                VelvoNexTheme {
                    VelvoNexLocationTopBar(state, activity.appBarViewModel, null, { _, _ -> }, {}, {}) {
                        // Month is marked as the selected period, and each pick is handed on to
                        // onPick.
                        granularityDropDownItems(state, insightGranularityLabels, { it == Granularity.MONTH }, onPick)
                    }
                }
            }
        }
        host.setContentView(view)
        // The ComposeView's first child is cast to the compose root, and a failed cast gives null.
        // Merged semantics make each item's text findable as a single node.
        fun item(text: String) = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The clock advances in 50 ms steps until Month has been composed.
        awaitMainClock(Duration.ofMillis(50), 2_000) { item("Month") != null }
        return ::item
    }

    /** The bar's period menu shows the chosen period, opens on a tap and passes the user's pick on. */
    @Test
    fun theBarsPeriodMenuOpensOnItsShownChoiceAndPassesOnThePick() {
        val state = DropDownTopAppBarState()
        var picked: Granularity? = null
        val item = periodMenu(state) { picked = it }

        // Taps the shown choice through its click action. The state opens at once, so it is
        // checked without waiting.
        item("Month")!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(state.isOpen())
        // The other periods only appear after recomposition, so the clock moves on until Week is
        // there.
        awaitMainClock(Duration.ofMillis(50), 2_000) { item("Week") != null }
        item("Week")!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(Granularity.WEEK, picked)
        // The pick also closes the menu.
        assertTrue(!state.isOpen())
    }

    /** While the period menu is closed, only the chosen period stands beside the bell, not all periods on top of each other. */
    @Test
    fun theClosedPeriodMenuShowsOnlyTheChosenPeriod() {
        val item = periodMenu(DropDownTopAppBarState()) { }

        // While the menu is closed, only Month has a node. The filter keeps the order of the given
        // list, so the result shows which periods are present.
        assertEquals(listOf("Month"), listOf("Day", "Week", "Month").filter { item(it) != null })
    }
}
