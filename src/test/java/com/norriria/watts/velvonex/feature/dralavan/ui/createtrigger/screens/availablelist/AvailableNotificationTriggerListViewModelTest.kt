/*
 * Checks the alert types offered when adding an alert: what
 * AvailableNotificationTriggerListViewModel publishes, and how
 * AvailableNotificationTriggerListScreen draws it. Each test seeds a DralaVanWiring database and
 * queues the server's answer on the wiring's mock server. It then builds the view model over
 * ObserveAvailableToCreateNotificationTriggerTypesUseCase, which gets the wiring's rules and
 * device repositories. The first test collects availableDralaVanResult and checks the request
 * path. The second composes the screen in a Robolectric activity, lays it out and reads drawn
 * pixels to tell the icon's shape.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveAvailableToCreateNotificationTriggerTypesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The user adds an alert and picks its type from the ones the backend still offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvailableNotificationTriggerListViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun typesAlreadySetForEveryMeterAreNotOfferedAndTheRestComeInDisplayOrder() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            // dev-1 already has an hourly threshold rule, so the hourly type must be left out of
            // what is offered even though the server lists it for dev-1.
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal.TEN, NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        // Per server rule type: the hourly one lists only dev-1, which already has it. The daily
        // one lists dev-1, which lacks it, and a meter this test does not seed. The water one
        // lists only that unseeded meter, and the location one lists loc-1. The expected result
        // keeps just the daily threshold type and the spot prices type.
        app.server.enqueue(
            MockResponse().setBody(
                // the rule types under the server's names
                """{"deviceRules":[{"ruleType":"HourConsumptionThresholdExceeded","deviceIds":["dev-1"]},
                   {"ruleType":"DayConsumptionThresholdExceeded","deviceIds":["dev-1","dev-elsewhere"]},
                   {"ruleType":"WaterExcessiveFlowBurst","deviceIds":["dev-elsewhere"]}],
                   "locationRules":[{"ruleType":"GridAreaPricesUpdated","locationIds":["loc-1"]}]}"""
            )
        )
        val viewModel = AvailableNotificationTriggerListViewModel(
            ObserveAvailableToCreateNotificationTriggerTypesUseCase(app.repository, app.deviceRepository), Dispatchers.Default,
        )
        // The empty collector keeps a subscriber on the result until stop cancels scope.
        scope.launch { viewModel.availableDralaVanResult.collect { } }

        awaitMain { viewModel.availableDralaVanResult.value is Result.Success }
        // The location type is expected before the device type although the server lists it last,
        // so the published order is not the response order.
        assertEquals(
            Result.Success(listOf(SpotPricesTriggerType.DAILY, ThresholdExceededTriggerType.DAILY)),
            viewModel.availableDralaVanResult.value,
        )
        // The first request the server received went to the available-rules endpoint.
        assertEquals("/notifications/api/v4/NotificationRules/available", app.server.takeRequest().path)
    }

    /** The spot prices type is offered with the spot prices icon (a round placeholder), not a square one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSpotPricesTypeIsOfferedWithTheSpotPricesIcon() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        // Only a location rule is offered, so the list should hold a single spot prices row.
        app.server.enqueue(MockResponse().setBody("""{"deviceRules":[],"locationRules":[{"ruleType":"GridAreaPricesUpdated","locationIds":["loc-1"]}]}"""))
        val viewModel = AvailableNotificationTriggerListViewModel(
            ObserveAvailableToCreateNotificationTriggerTypesUseCase(app.repository, app.deviceRepository), Dispatchers.Default,
        )
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // Every callback after the view model is a no-op; this test checks only what is drawn.
            setContent { AvailableNotificationTriggerListScreen(viewModel, {}, {}, {}, {}, {}, {}, {}, {}) }
        }
        activity.setContentView(view)
        // Depth-first search for the node whose text list includes exactly Grid area prices
        // updated; each node is checked before its children.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Grid area prices updated" } == true }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // the clickable row that holds the title (and the icon before it); the list's rows are made as it is measured, and
        // Robolectric draws no views: the test lays the screen out
        fun row() = (view.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode) }?.parent
        // Polls, measuring and laying out the root each time, until that row exists.
        awaitMainClock(Duration.ofMillis(50)) { row() != null }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val bounds = row()!!.boundsInRoot
        val y = bounds.center.y.toInt()
        // The row's background, sampled 2 px inside its left edge on its middle row; the scans
        // below take the first run of other pixels as the icon.
        val card = screen.getPixel(bounds.left.toInt() + 2, y)
        // The icon's extent through its middle row and column: a tenth into that box from the top
        // left, a square is drawn and a circle is not
        val left = (bounds.left.toInt() + 2..bounds.right.toInt()).first { screen.getPixel(it, y) != card }
        val right = (left..bounds.right.toInt()).first { screen.getPixel(it, y) == card } - 1
        val top = (y downTo 0).first { screen.getPixel((left + right) / 2, it) == card } + 1
        val bottom = (y until screen.height).first { screen.getPixel((left + right) / 2, it) == card } - 1
        // Worked numbers: with the box side taken as 1, the probe lies 0.4 across and 0.4 down
        // from the centre. That is about 0.57 away, outside a circle of radius 0.5 but inside a
        // square that fills the box. So the background colour at this point means the icon is
        // round.
        assertEquals(card, screen.getPixel(left + (right - left) / 10, top + (bottom - top) / 10))
    }
}
