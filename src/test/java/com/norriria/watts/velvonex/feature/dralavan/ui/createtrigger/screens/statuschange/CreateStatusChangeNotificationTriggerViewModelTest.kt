/*
 * Checks that the yellow-to-red status-change create view model posts a device rule for the home's
 * only meter and stores it locally. The wiring's offerMeter and createOnOnlyHome do the seeding,
 * the server replies and the creation run, so this test only builds the view model and then
 * inspects the returned JSON body and the device rules table. The Main-dispatcher scope is handed
 * to the helper, and stop cancels it before the wiring is closed.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.navigation.decoder.UriDecoder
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

/** The user creates an alert for when a meter's consumption status turns from yellow to red. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateStatusChangeNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theAlertIsSentForTheHomesMeterAndStored() {
        // The rule type string given here is the same one the body's ruleType is expected to
        // carry.
        app.offerMeter("ConsumptionStatusChangeToRed", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val viewModel = CreateStatusChangeNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "YELLOW_TO_RED")), UriDecoder(), Dispatchers.Default,
        )
        val body = app.createOnOnlyHome(scope, viewModel)
        // opt returns null for a missing unit key instead of throwing, so a missing unit shows up
        // as a mismatch in the compared list.
        assertEquals(listOf("ConsumptionStatusChangeToRed", "dev-1", "kwh", true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, null, NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
