/*
 * Drives the daily spot-price create view model against a seeded database and a mock HTTP server,
 * then checks the requests the server received and the row written locally. The server answers two
 * queued responses in order: first the list of available rules, which offers a location rule for
 * loc-1, then a bare 200 for the creation. The view model's flows are collected on a
 * Main-dispatcher scope, and stop cancels that scope before closing the wiring, so no collector
 * outlives the test.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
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

/** The user creates a daily spot-price alert for their home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateSpotPriceNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theOnlyHomeIsPickedAndTheAlertIsSentAndStored() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        // This body answers the available-rules request asserted further down; its single location
        // rule names loc-1, the id of the home seeded just above.
        app.server.enqueue(MockResponse().setBody("""{"deviceRules":[],"locationRules":[{"ruleType":"GridAreaPricesUpdated","locationIds":["loc-1"]}]}"""))
        // MockWebServer serves queued responses in request order, so swapping these two enqueues
        // would hand the rules list to the POST and the empty 200 to the rules request.
        app.server.enqueue(MockResponse().setResponseCode(200))
        val viewModel = CreateSpotPriceNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "DAILY")), Dispatchers.Default,
        )
        var created: Result<Unit>? = null
        // The values of locations are not used; the flow is collected so it is active while the
        // test waits on selectedLocation.
        scope.launch { viewModel.locations.collect { } }
        // Started before createTriggerAction() is called, so the outcome it emits reaches created
        // rather than being emitted with no collector.
        scope.launch { viewModel.createTriggerAction.collect { created = it } }

        // Only one home is seeded, so the view model is expected to select it without any user
        // step; its name "Home" comes from seedHome.
        awaitMain { viewModel.selectedLocation.value != null }
        assertEquals("Home", viewModel.selectedLocation.value?.name)
        viewModel.createTriggerAction()
        awaitMain { created is Result.Success }

        assertEquals(Result.Success(Unit), created)
        // takeRequest returns requests in arrival order, so the first must be the available-rules
        // call and the second the creation POST.
        assertEquals("/notifications/api/v4/NotificationRules/available", app.server.takeRequest().path)
        val post = app.server.takeRequest()
        assertEquals("POST /notifications/api/v4/NotificationRules", "${post.method} ${post.path}")
        val body = JSONObject(post.body.readUtf8())
        // All four fields are compared in one list; isActive must arrive as the JSON boolean true,
        // not as a string.
        assertEquals(listOf("GridAreaPricesUpdated", "loc-1", "user-1", true),
            listOf(body["ruleType"], body["locationId"], body["userId"], body["isActive"]))
        // The POST is not enough on its own: the rule must also be stored in the location rules
        // table, with the DAILY subtype mapped to SPOT_PRICES_DAILY_UPDATE.
        assertEquals(
            listOf(LocationNotificationTriggerEntity("loc-1", true, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE)),
            runBlocking { app.db.locationNotificationRulesDao().getNotificationRulesForLocation("loc-1") },
        )
    }
}
