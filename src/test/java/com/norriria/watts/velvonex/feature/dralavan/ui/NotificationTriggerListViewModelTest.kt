/*
 * Checks the alerts list in two ways: the grouped result that NotificationTriggerListViewModel
 * publishes, and the Compose screen drawn from it. Each test seeds a fresh DralaVanWiring database
 * with homes and rule rows and builds the view model over ObserveDralaVanUseCase and
 * observeAllLocations. It then either collects dralaVanResult or shows
 * NotificationTriggerListScreen in a ComposeView inside a Robolectric activity. Screen tests pause
 * the choreographer and restart the Compose dispatcher before composing, then advance the main
 * looper clock until the semantics tree or the drawn pixels show what they need. stop cancels the
 * collecting scope and closes the wiring after every test.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveDralaVanUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.velvonex.feature.dralavan.ui.model.LocationDralaVanUiModel
import com.norriria.watts.velvonex.feature.dralavan.ui.model.NotificationTriggerUiModel
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The user opens the list of their alerts, grouped by home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationTriggerListViewModelTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own wiring and seeded data;
     * stop closes it.
     */
    private val app = DralaVanWiring()
    /**
     * Collectors launched here run on the main thread that Robolectric's looper drives; cancelling
     * the scope in stop ends them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theStoredAlertsAreShownUnderTheirHomesSortedByName() {
        app.seedHome("loc-1", "Summer house", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        app.seedHome("loc-2", "apartment", "dev-2", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        // Two rows, one of each kind: an active device rule for dev-1 with threshold 4.5, and an
        // inactive location rule for loc-2.
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
            app.db.locationNotificationRulesDao().insert(
                LocationNotificationTriggerEntity("loc-2", false, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE)
            )
        }
        val viewModel = NotificationTriggerListViewModel(ObserveDralaVanUseCase(app.repository), app.observeAllLocations, Dispatchers.Default)
        // The empty collector gives dralaVanResult a subscriber for the rest of the test; it ends
        // when scope is cancelled.
        scope.launch { viewModel.dralaVanResult.collect { } }

        awaitMain { viewModel.dralaVanResult.value is Result.Success }
        // Homes are expected in name order, with apartment before Summer house even though 'S'
        // comes before 'a' by character code, so the expected order is not plain code-point order.
        // Each database type is expected as a subtype (HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED as
        // HOURLY, SPOT_PRICES_DAILY_UPDATE as DAILY), and the active flags carry over. The device
        // trigger also takes its meter's utility type and unit from the seeded home.
        val expected = listOf(
            LocationDralaVanUiModel(
                "apartment",
                listOf(NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                    SpotPricesTrigger(SpotPricesTriggerType.DAILY, LocationId("loc-2"), isActive = false)
                )),
            ),
            LocationDralaVanUiModel(
                "Summer house",
                listOf(NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                    ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true),
                    UtilityType.ELECTRICITY, DeviceUnit.KWH,
                )),
            ),
        )
        assertEquals(Result.Success(expected), viewModel.dralaVanResult.value)
    }

    /**
     * Composes the list screen in a fresh activity, with onAdd as the third callback. The
     * choreographer is paused first, so frames run only as the test advances the main looper
     * clock.
     */
    private fun show(viewModel: NotificationTriggerListViewModel, onAdd: () -> Unit = {}): ComposeView {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ComposeView(activity).apply {
            setContent { NotificationTriggerListScreen(viewModel, {}, onAdd, {}, {}) }
            activity.setContentView(this)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAlertsRowShowsItsThresholdInTheMetersUnit() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        val view = show(NotificationTriggerListViewModel(ObserveDralaVanUseCase(app.repository), app.observeAllLocations, Dispatchers.Default))

        // Collects a node's own texts before its children's, depth first, so in the result a row's
        // title comes right before the texts placed under it.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Empty until the ComposeView's first child is a Compose root; after that, the texts of
        // its whole unmerged semantics tree.
        fun row() = (view.getChildAt(0) as? RootForTest)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        // The list's rows are laid out when the screen is drawn
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Each check draws the view into a 1x1 bitmap so that layout runs, and checks repeat as
        // the main clock advances until the home's name is among the texts; the meter's 4.5 and
        // KWH should then read as 4.5 kWh in the title.
        awaitMainClock(Duration.ofMillis(50)) { view.draw(canvas); "Home" in row() }
        // The row's title, above its home's name
        assertEquals("Hourly consumption above 4.5 kWh", row().let { it[it.indexOf("Home") - 1] })
    }

    @Test
    fun withNoAlertsYetTheUserCanAddOne() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val viewModel = NotificationTriggerListViewModel(ObserveDralaVanUseCase(app.repository), app.observeAllLocations, Dispatchers.Default)
        var addClicked = false
        // The add callback only sets addClicked, which the final assert reads.
        val view = show(viewModel) { addClicked = true }

        fun find(node: SemanticsNode, tag: String): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { find(it, tag) }
        fun find(tag: String) = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, tag) }
        // The empty list has loaded and the screen has drawn its frames since
        awaitMainClock(Duration.ofMillis(50)) { viewModel.dralaVanResult.value is Result.Success }
        // Ten idle steps of 50 ms move the main clock on by 500 ms, so the frames that follow the
        // Success state are composed before the button is looked up.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(Result.Success(emptyList<LocationDralaVanUiModel>()), viewModel.dralaVanResult.value)
        // Invokes the button's click action through semantics; if the tag or its action is
        // missing, the safe calls do nothing and assertTrue fails.
        find("notifications_triggerList_buttons_addTrigger")?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        assertTrue(addClicked)
    }

    /** A heating meter's alert is listed with the heating icon (a round placeholder), not the thermometer (a diamond). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAlertIsListedWithItsMeterTypesIcon() {
        // A district-heating meter with an hourly rule, so its cell should carry the heating icon.
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.DISTRICT_HEATING, DeviceUnit.MWH)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        val viewModel = NotificationTriggerListViewModel(ObserveDralaVanUseCase(app.repository), app.observeAllLocations, Dispatchers.Default)
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { NotificationTriggerListScreen(viewModel, {}, {}, {}, {}) } }
        activity.setContentView(view)
        fun find(node: SemanticsNode, tag: String): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { find(it, tag) }
        // The list's rows are made as it is measured, and Robolectric draws no views: the test lays the screen out
        fun cell() = (view.getChildAt(0) as? RootForTest)?.let { it.measureAndLayoutForTest(); find(it.semanticsOwner.unmergedRootSemanticsNode, "notifications_triggerList_cell") }
        awaitMainClock(Duration.ofMillis(50)) { cell() != null }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // A bitmap the size of the whole view, drawn once; every pixel read below comes from it,
        // in root coordinates.
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val bounds = cell()!!.boundsInRoot
        val y = bounds.center.y.toInt()
        // The cell's background colour, sampled 2 px inside its left edge on its middle row; the
        // scans below treat any other colour as the icon.
        val card = screen.getPixel(bounds.left.toInt() + 2, y)
        // The icon's extent through its middle row and column (it is the first thing drawn in the cell's middle row):
        // a fifth into that box from the top left, a circle is drawn and a diamond is not
        val left = (bounds.left.toInt() + 2..bounds.right.toInt()).first { screen.getPixel(it, y) != card }
        val right = (left..bounds.right.toInt()).first { screen.getPixel(it, y) == card } - 1
        // Scans up from the middle row along the icon's centre column to the first background
        // pixel; the row just below that is the icon's top.
        val top = (y downTo 0).first { screen.getPixel((left + right) / 2, it) == card } + 1
        val bottom = (y until screen.height).first { screen.getPixel((left + right) / 2, it) == card } - 1
        // Worked numbers: with the box side taken as 1, the probe lies 0.3 across and 0.3 down
        // from the centre. That is about 0.42 away, inside a circle of radius 0.5. A diamond needs
        // the two offsets to add up to at most 0.5, and here they add up to 0.6. So a
        // non-background pixel at this point means the icon is round.
        assertNotEquals(card, screen.getPixel(left + (right - left) / 5, top + (bottom - top) / 5))
    }
}
