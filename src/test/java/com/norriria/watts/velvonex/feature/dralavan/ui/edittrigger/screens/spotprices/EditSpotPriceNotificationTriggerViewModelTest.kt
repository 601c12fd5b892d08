/*
 * Runs the spot-price edit view model through switching the alert off and on, deleting it, and two
 * refused deletions, checking both the mock server's requests and the location rules table. Each
 * test seeds loc-1 with an active SPOT_PRICES_DAILY_UPDATE rule and queues server responses in the
 * order the requests are expected. run launches a collector for an action, waits until that
 * collector has received a value, fires the action, and asserts a Success. storedRule reads the
 * row straight from the DAO to check local state.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user opens an alert, turns it off, on again, and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSpotPriceNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    /**
     * Returns null once the rule has been deleted; otherwise its isActive is the field the toggles
     * change.
     */
    private fun storedRule() = runBlocking { app.db.locationNotificationRulesDao().findNotificationRule("loc-1", NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE) }

    /**
     * A fresh view model stands for each visit of the screen, so each one loads the rule's current
     * state from the database.
     */
    private fun newViewModel() = EditSpotPriceNotificationTriggerViewModel(
        DralaVanModule().provideObservesEditNotificationTrigger(
            ObserveLocationUseCase(app.locationsRepository, app.deviceRepository), ObserveNotificationTriggerUseCase(app.repository), Dispatchers.Default,
        ),
        DralaVanModule().providePerformsGeneralEditNotificationTriggerActions(
            RemoveNotificationTriggerUseCase(app.repository), UpdateNotificationTriggerActiveStateUseCase(app.repository, app.deviceRepository), Dispatchers.Default,
        ),
        SavedStateHandle(mapOf("locationId" to "loc-1", "triggerType" to "DAILY")),
    )

    /**
     * An Action<Unit> is both a flow that can be collected and something that can be invoked; here
     * it is invoked only after its collector is running.
     */
    private fun run(action: com.norriria.watts.core.common.interaction.Action<Unit>) {
        var result: Result<Unit>? = null
        var listening = false
        // listening is set only inside collect, so the wait that follows passes only after the
        // action has emitted once to the new collector.
        val job = scope.launch { action.collect { listening = true; result = it } }
        awaitMain { listening }
        action()
        // Waits for either outcome, so an Error ends the wait and fails the assertion below
        // instead of the test waiting on.
        awaitMain { result is Result.Success || result is Result.Error }
        job.cancel()
        // A result still null or Loading also fails here.
        assertEquals(Result.Success(Unit), result)
    }

    @Test
    fun theAlertIsSwitchedOffAndOnAndThenDeletedOnTheServerAndOnTheDevice() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.locationNotificationRulesDao().insert(LocationNotificationTriggerEntity("loc-1", true, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE))
        }
        // Three 200 responses, consumed in order by the two PATCH requests and then the DELETE.
        repeat(3) { app.server.enqueue(MockResponse().setResponseCode(200)) }

        // Each visit of the edit screen toggles the state it shows.
        listOf(false, true).forEach { expected ->
            val viewModel = newViewModel()
            scope.launch { viewModel.trigger.collect { } }
            // trigger is cast to StateFlow to read its current value; the toggle is fired only
            // after the rule has loaded.
            awaitMain { (viewModel.trigger as kotlinx.coroutines.flow.StateFlow<*>).value is Result.Success<*> }
            run(viewModel.changeTriggerActiveStateAction)
            val patch = app.server.takeRequest()
            assertEquals("PATCH /notifications/api/v4/NotificationRules", "${patch.method} ${patch.path}")
            assertEquals(expected, JSONObject(patch.body.readUtf8()).getBoolean("isActive"))
            // The local row may change after the server reply, so the test polls the database
            // before asserting.
            awaitMain { storedRule()?.isActive == expected }
            assertEquals(expected, storedRule()?.isActive)
        }

        val viewModel = newViewModel()
        scope.launch { viewModel.trigger.collect { } }
        // Unlike the toggles, the removal is fired without first waiting for trigger to load.
        run(viewModel.removeTriggerAction)
        val delete = app.server.takeRequest()
        // The DELETE path names the location and the backend rule type GridAreaPricesUpdated, not
        // the app's NotificationTriggerType name.
        assertEquals("DELETE /notifications/api/v4/location/loc-1/NotificationRules/GridAreaPricesUpdated", "${delete.method} ${delete.path}")
        awaitMain { storedRule() == null }
        assertEquals(null, storedRule())
    }

    @Test
    fun aDeletionTheServerRefusesKeepsTheAlertAndIsNotReportedAsDone() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.locationNotificationRulesDao().insert(LocationNotificationTriggerEntity("loc-1", true, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE))
        }
        // The 500 answers the DELETE, the only request this test expects.
        app.server.enqueue(MockResponse().setResponseCode(500))

        val viewModel = newViewModel()
        scope.launch { viewModel.trigger.collect { } }
        var result: Result<Unit>? = null
        var listening = false
        val job = scope.launch { viewModel.removeTriggerAction.collect { listening = true; result = it } }
        awaitMain { listening }
        viewModel.removeTriggerAction()
        // requestCount rises as soon as the DELETE arrives; it is then taken with a one-second
        // timeout, giving null rather than blocking if it is absent.
        awaitMain { app.server.requestCount > 0 }
        assertEquals("DELETE", app.server.takeRequest(1, TimeUnit.SECONDS)?.method)
        // Give a wrongly started local removal time to finish.
        awaitMain(1_500) { result is Result.Success }
        job.cancel()

        // Any result but Success passes here, including null; the row must still exist and still
        // be active.
        assertEquals(false, result is Result.Success)
        assertEquals(true, storedRule()?.isActive)
    }

    @Test
    fun aDeletionTheServerRefusesEndsInTheErrorTheScreenShowsNotInAnEndlessSpinner() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.locationNotificationRulesDao().insert(LocationNotificationTriggerEntity("loc-1", true, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE))
        }
        app.server.enqueue(MockResponse().setResponseCode(500))

        val viewModel = newViewModel()
        scope.launch { viewModel.trigger.collect { } }
        var result: Result<Unit>? = null
        var listening = false
        val job = scope.launch { viewModel.removeTriggerAction.collect { listening = true; result = it } }
        awaitMain { listening }
        viewModel.removeTriggerAction()
        // Unlike the previous test, this waits for an Error specifically, so a result stuck at
        // Loading would never end the wait.
        awaitMain { result is Result.Error }
        job.cancel()

        assertEquals(true, result is Result.Error)
    }
}
