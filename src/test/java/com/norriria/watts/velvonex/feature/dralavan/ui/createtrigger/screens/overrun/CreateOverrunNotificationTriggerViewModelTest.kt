/*
 * Checks creating a daily overrun alert, and the percentage slider used to pick its threshold. The
 * first test goes through CreateOverrunNotificationTriggerViewModel and the wiring's
 * createOnOnlyHome, setting the slider to 20 before the alert is created. The other two compose
 * InputTriggerSliderValue on its own in a Robolectric activity and drive it through its semantics
 * actions. Each value passed to its callback is recorded in picked.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.InputTriggerSliderValue
import java.math.BigDecimal
import java.time.Duration
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user creates an alert for when a meter's daily consumption overruns its forecast by a percentage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateOverrunNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theChosenPercentageIsSentAndStored() {
        app.offerMeter("DailyConsumptionOverrun", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val viewModel = CreateOverrunNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "DAILY")), Dispatchers.Default,
        )
        // The block given to createOnOnlyHome sets the slider to 20, the threshold that the
        // asserts below expect to be sent and stored.
        val body = app.createOnOnlyHome(scope, viewModel) { viewModel.changeSliderValue(20) }
        // An electricity meter with unit KWH is expected to be sent as unit kwh, and the 20 to be
        // stored as BigDecimal(20) under DAILY_PERCENT_OVERRUN.
        assertEquals(listOf("DailyConsumptionOverrun", "dev-1", "kwh", true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, BigDecimal(20), NotificationTriggerType.DAILY_PERCENT_OVERRUN)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }

    @Test
    fun eachNotchOfThePercentageSliderPicksTheNextPercentage() {
        val picked = mutableListOf<Int>()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { InputTriggerSliderValue(null, "%", OverrunTrigger.VALID_THRESHOLDS.toImmutableList(), "Threshold", { picked += it }) }
        }
        activity.setContentView(view)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetProgress in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        fun slider() = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // A non-empty picked means the slider has already reported its starting value once; that
        // value is the first entry compared at the end.
        awaitMainClock(Duration.ofMillis(50)) { picked.isNotEmpty() && slider() != null }

        // The slider moved one notch at a time from its start, as the accessibility actions move it
        val info = slider()!!.config[SemanticsProperties.ProgressBarRangeInfo]
        // Worked numbers: for a range of 0 to 1 with 4 steps there are 5 notches of 0.2 each, so
        // the loop sets 0.2, 0.4, 0.6, 0.8 and 1.0.
        val notch = (info.range.endInclusive - info.range.start) / (info.steps + 1)
        for (n in 1..info.steps + 1) {
            slider()!!.config[SemanticsActions.SetProgress].action!!(n * notch)
            // Each move must add exactly one entry, so after n moves picked holds n + 1 values,
            // counting the starting one.
            awaitMainClock(Duration.ofMillis(50)) { picked.size == n + 1 }
        }
        // This means VALID_THRESHOLDS must have steps + 2 entries, in slider order from the
        // starting value.
        assertEquals(OverrunTrigger.VALID_THRESHOLDS, picked)
    }

    @Test
    fun withNoSupportedPercentagesTheSliderIsShownDisabledAndPicksNothing() {
        val picked = mutableListOf<Int>()
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // An empty list of values; the slider is still composed so that its semantics can be
            // checked.
            setContent { InputTriggerSliderValue(null, "%", persistentListOf(), "Threshold", { picked += it }) }
        }
        activity.setContentView(view)
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetProgress in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        fun slider() = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        awaitMainClock(Duration.ofMillis(50)) { slider() != null }

        // contains is reached through safe calls, so a missing slider gives null and also fails
        // this assert.
        assertEquals(true, slider()?.config?.contains(SemanticsProperties.Disabled))
        // Unlike the test above, not even a starting value is reported.
        assertEquals(emptyList<Int>(), picked)
    }
}
