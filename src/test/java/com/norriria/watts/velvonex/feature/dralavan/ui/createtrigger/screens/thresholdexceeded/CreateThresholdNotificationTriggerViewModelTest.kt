package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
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

/** Job 46: the user creates an alert for when a meter's hourly consumption exceeds a value. */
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
        app.offerMeter("HourlyThresholdExceeded", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val viewModel = CreateThresholdNotificationTriggerViewModel(
            app.availableLocations, app.createsTrigger, SavedStateHandle(mapOf("triggerSubtype" to "HOURLY")), Dispatchers.Default,
        )
        val body = app.createOnOnlyHome(scope, viewModel) { viewModel.changeThreshold("12.5") }
        assertEquals(listOf("HourlyThresholdExceeded", "dev-1", "kwh", 12.5),
            listOf(body["ruleType"], body["deviceId"], body["unit"], body.getDouble("consumptionThreshold")))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("12.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
