package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.user.domain.model.Location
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

/** Job 50: the user creates a water-leakage alert for a water meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateWaterNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theAlertIsSentWithTheMetersUnitAndStored() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        app.server.enqueue(MockResponse().setBody("""{"deviceRules":[{"ruleType":"WaterExcessiveFlowLeakage","deviceIds":["dev-1"]}],"locationRules":[]}"""))
        app.server.enqueue(MockResponse().setResponseCode(200))
        val viewModel = CreateWaterNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "LEAKAGE")), Dispatchers.Default,
        )
        var locations: Result<List<Location>> = Result.Loading
        var created: Result<Unit>? = null
        scope.launch { viewModel.locations.collect { locations = it } }
        scope.launch { viewModel.createTriggerAction.collect { created = it } }

        awaitMain { locations is Result.Success }
        viewModel.changeSelectedLocation((locations as Result.Success).data.single())
        assertEquals("dev-1", viewModel.selectedDevice.value?.id)
        viewModel.createTriggerAction()
        awaitMain { created is Result.Success }

        app.server.takeRequest()
        val body = JSONObject(app.server.takeRequest().body.readUtf8())
        assertEquals(listOf("WaterExcessiveFlowLeakage", "dev-1", "M3", true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, null, NotificationTriggerType.WATER_LEAKAGE)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
