/*
 * Exercises the threshold-percentage screen of a daily overrun alert, once rendered and once
 * through its view model alone. openAlertAt20Percent seeds the home and a 20 % overrun rule for
 * dev-1, then builds the view model from the module's observe provider and the active-state update
 * use case. One test composes the screen and reads the slider's semantics, whose positions are
 * indices into OverrunTrigger.VALID_THRESHOLDS rather than percentages. The other moves the slider
 * to 50, saves, and reads the percentage from the request the mock server received.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The user opens the threshold of an overrun alert to change it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeThresholdPercentageScreenTest {
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    /** The daily overrun alert of the home's meter, at 20 %, as its threshold screen opens it. */
    private fun openAlertAt20Percent(): ChangeThresholdPercentageViewModel {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            // The stored threshold is BigDecimal("20"); the rendered test expects the slider at
            // the index of 20, and the view model test expects sliderValue 20.
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("20"), NotificationTriggerType.DAILY_PERCENT_OVERRUN)
            )
        }
        // Unlike the edit view models, this constructor takes the update use case directly, with a
        // dispatcher as its last argument.
        return ChangeThresholdPercentageViewModel(
            DralaVanModule().provideObservesEditNotificationTrigger(
                ObserveLocationUseCase(app.locationsRepository, app.deviceRepository), ObserveNotificationTriggerUseCase(app.repository), Dispatchers.Default,
            ),
            UpdateNotificationTriggerActiveStateUseCase(app.repository, app.deviceRepository),
            SavedStateHandle(mapOf("deviceId" to "dev-1", "triggerType" to "DAILY")),
            Dispatchers.Default,
        )
    }

    @Test
    fun theSliderOpensAtTheAlertsThreshold() {
        val viewModel = openAlertAt20Percent()
        // Frames are paused and the compose dispatcher is restarted before the activity is built,
        // as in the heating screen test.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // No theme wrapper is used here, since only the slider's semantics are read, not its
        // colours.
        val view = ComposeView(activity).apply { setContent { ChangeThresholdPercentageScreen(viewModel, {}, {}, {}) } }
        activity.setContentView(view)

        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetProgress in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        // Reads the range info of the slider node; returns null while the root or the slider is
        // absent.
        fun slider() = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?.config?.get(SemanticsProperties.ProgressBarRangeInfo)
        // The slider is shown over all the thresholds offered
        awaitMainClock(Duration.ofMillis(50)) { slider()?.range?.endInclusive == OverrunTrigger.VALID_THRESHOLDS.lastIndex.toFloat() }
        // current is the position of 20 within VALID_THRESHOLDS, not the percentage 20 itself.
        assertEquals(OverrunTrigger.VALID_THRESHOLDS.indexOf(20).toFloat(), slider()?.current)
    }

    @Test
    fun theThresholdTheUserPicksIsTheOneSaved() {
        val viewModel = openAlertAt20Percent()
        // A single 200 answers the one save request.
        app.server.enqueue(MockResponse().setResponseCode(200))
        // This scope is local because the rendering test needs none; it is cancelled once the save
        // has reported Success.
        val scope = CoroutineScope(Dispatchers.Main)
        var saved: Result<Unit>? = null
        // trigger is collected only to keep it active while the stored threshold loads into
        // sliderValue.
        scope.launch { viewModel.trigger.collect { } }
        scope.launch { viewModel.saveUpdateAction.collect { saved = it } }
        // Waits until the stored 20 has reached sliderValue before changing it, so the test starts
        // from the loaded value.
        awaitMain { runBlocking { viewModel.sliderValue.first() } == 20 }

        // Here 50 is a percentage rather than a slider index, and the request body is expected to
        // carry the same 50.
        viewModel.changeSliderValue(50)
        viewModel.saveUpdateAction()
        awaitMain { saved is Result.Success }
        scope.cancel()
        // The save is the only request queued and made, so the first recorded request is the one
        // whose body holds the threshold.
        assertEquals(50, JSONObject(app.server.takeRequest().body.readUtf8()).getInt("thresholdPercentage"))
    }
}
