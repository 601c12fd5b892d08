/*
 * Creates an operational-status alert through CreateOperationalStatusNotificationTriggerViewModel
 * and checks both what is sent and what is stored. The wiring offers the heating type for one
 * district-heating meter, and the view model reads the subtype DAILY from its SavedStateHandle.
 * createOnOnlyHome then drives creation on the only home and returns the JSON object whose fields
 * the test reads.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user creates a daily operational-status alert for a district-heating meter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateOperationalStatusNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theAlertIsSentForTheHeatingMeterAndStored() {
        app.offerMeter("HeatingOperationalStatus", UtilityType.DISTRICT_HEATING, DeviceUnit.MWH)
        val viewModel = CreateOperationalStatusNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "DAILY")), Dispatchers.Default,
        )
        val body = app.createOnOnlyHome(scope, viewModel)
        // This alert has no threshold, so unit is expected as JSON null rather than a unit name,
        // and the stored row's threshold is null.
        assertEquals(listOf("HeatingOperationalStatus", "dev-1", JSONObject.NULL, true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        // The DAILY subtype on a heating meter is expected to be stored as
        // HEATING_OPERATIONAL_DAILY_STATUS.
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, null, NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
