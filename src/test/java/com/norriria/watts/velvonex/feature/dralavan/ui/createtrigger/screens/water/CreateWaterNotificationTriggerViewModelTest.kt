/*
 * Checks that the leakage create view model posts a water rule for the home's only water meter,
 * sends the meter's unit, and stores the rule in the device rules table. The shared wiring helpers
 * seed the meter, answer the server requests and run the creation on the Main-dispatcher scope.
 * stop cancels that scope before closing the wiring.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user creates a water-leakage alert for a water meter. */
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
        app.offerMeter("WaterExcessiveFlowLeakage", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        val viewModel = CreateWaterNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "LEAKAGE")), Dispatchers.Default,
        )
        val body = app.createOnOnlyHome(scope, viewModel)
        // The expected unit is "M3" in upper case, while the electricity tests expect "kwh", so
        // this test pins the exact string sent for DeviceUnit.CUBIC_METER.
        assertEquals(listOf("WaterExcessiveFlowLeakage", "dev-1", "M3", true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, null, NotificationTriggerType.WATER_LEAKAGE)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
