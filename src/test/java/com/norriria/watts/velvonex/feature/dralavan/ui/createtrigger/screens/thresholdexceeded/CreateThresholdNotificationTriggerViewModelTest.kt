/*
 * Covers the hourly threshold create view model in two ways. The first test runs the full create
 * flow through the wiring's helpers, with the threshold typed as text. The second checks the meter
 * step's filtering when a home has a second meter that the backend does not offer the rule for.
 * That test writes the extra meter into both the legacy devices table and the newer device table,
 * then reads the view model's locations and devices flows directly. Collectors run on a
 * Main-dispatcher scope that stop cancels.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.norriria.watts.core.database.entity.device.DeviceEntity as DeviceRow
import com.norriria.watts.core.database.legacy.entity.DeviceEntity as LegacyDeviceRow

/** The user creates an alert for when a meter's hourly consumption exceeds a value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateThresholdNotificationTriggerViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun theChosenMetersThresholdIsSentWithItsUnitAndStored() {
        app.offerMeter("HourConsumptionThresholdExceeded", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val viewModel = CreateThresholdNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "HOURLY")), Dispatchers.Default,
        )
        // The trailing lambda passes an extra step into the helper's create flow; changeThreshold
        // receives the raw text "12.5", as a user would type it.
        val body = app.createOnOnlyHome(scope, viewModel) { viewModel.changeThreshold("12.5") }
        // getDouble reads the JSON number, so here 12.5 is compared as a Double, while the stored
        // row keeps BigDecimal("12.5").
        assertEquals(listOf("HourConsumptionThresholdExceeded", "dev-1", "kwh", 12.5),
            listOf(body["ruleType"], body["deviceId"], body["unit"], body.getDouble("consumptionThreshold")))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("12.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }

    @Test
    fun theMeterStepOffersOnlyTheMetersTheRuleIsAvailableFor() {
        app.offerMeter("HourConsumptionThresholdExceeded", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        // The same home's water meter, which the backend does not offer this rule for
        runBlocking {
            // dev-2 is placed at the same location loc-1 as dev-1, in both device tables;
            // offerMeter made the rule available only for dev-1.
            app.db.devicesDao().insert(LegacyDeviceRow("dev-2", "Water meter", Instant.EPOCH, "loc-1", UtilityType.WATER, DeviceUnit.CUBIC_METER, false, BigDecimal.ONE))
            app.db.deviceDao().upsertDevice(DeviceRow(DeviceId("dev-2"), LocationId("loc-1"), "Water meter", UtilityType.WATER,
                DeviceUnit.CUBIC_METER, SubscriptionKind.CONSUMPTION, DeviceType.METER, DevicePlacement.ON_SITE, Instant.EPOCH))
        }
        val viewModel = CreateThresholdNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "HOURLY")), Dispatchers.Default,
        )
        // Starts as Loading, so the wait below passes only once the flow has emitted a Success.
        var locations: Result<List<Location>> = Result.Loading
        scope.launch { viewModel.locations.collect { locations = it } }
        awaitMain { locations is Result.Success }
        // single() throws unless there is exactly one location, so both meters must belong to the
        // one home, loc-1.
        viewModel.changeSelectedLocation((locations as Result.Success).data.single())
        // first skips emissions until a Success arrives; the list must then hold dev-1 only,
        // leaving out the water meter dev-2.
        val devices = runBlocking { viewModel.devices.first { it is Result.Success } } as Result.Success
        assertEquals(listOf("dev-1"), devices.data.map { it.id })
    }
}
