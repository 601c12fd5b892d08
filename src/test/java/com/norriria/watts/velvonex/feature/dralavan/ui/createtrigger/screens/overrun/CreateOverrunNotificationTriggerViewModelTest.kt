package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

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

/** Job 48: the user creates an alert for when a meter's daily consumption overruns its forecast by a percentage. */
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
        val body = app.createOnOnlyHome(scope, viewModel) { viewModel.changeSliderValue(20) }
        assertEquals(listOf("DailyConsumptionOverrun", "dev-1", "kwh", true),
            listOf(body["ruleType"], body["deviceId"], body.opt("unit"), body["isActive"]))
        assertEquals(
            listOf(DeviceNotificationTriggerEntity("dev-1", true, BigDecimal(20), NotificationTriggerType.DAILY_PERCENT_OVERRUN)),
            runBlocking { app.db.deviceNotificationsRulesDao().getDralaVanForDevice("dev-1") },
        )
    }
}
