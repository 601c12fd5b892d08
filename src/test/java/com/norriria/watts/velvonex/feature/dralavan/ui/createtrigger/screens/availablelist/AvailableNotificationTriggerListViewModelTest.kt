package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import android.app.Application
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveAvailableToCreateNotificationTriggerTypesUseCase
import com.norriria.watts.velvonex.feature.dralavan.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 44: the user adds an alert and picks its type from the ones the backend still offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvailableNotificationTriggerListViewModelTest {
    private val app = DralaVanWiring()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        app.close()
    }

    @Test
    fun typesAlreadySetForEveryMeterAreNotOfferedAndTheRestComeInDisplayOrder() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal.TEN, NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        app.server.enqueue(
            MockResponse().setBody(
                // the rule types under the server's names
                """{"deviceRules":[{"ruleType":"HourConsumptionThresholdExceeded","deviceIds":["dev-1"]},
                   {"ruleType":"DayConsumptionThresholdExceeded","deviceIds":["dev-1","dev-elsewhere"]},
                   {"ruleType":"WaterExcessiveFlowBurst","deviceIds":["dev-elsewhere"]}],
                   "locationRules":[{"ruleType":"GridAreaPricesUpdated","locationIds":["loc-1"]}]}"""
            )
        )
        val viewModel = AvailableNotificationTriggerListViewModel(
            ObserveAvailableToCreateNotificationTriggerTypesUseCase(app.repository, app.deviceRepository), Dispatchers.Default,
        )
        scope.launch { viewModel.availableDralaVanResult.collect { } }

        awaitMain { viewModel.availableDralaVanResult.value is Result.Success }
        assertEquals(
            Result.Success(listOf(SpotPricesTriggerType.DAILY, ThresholdExceededTriggerType.DAILY)),
            viewModel.availableDralaVanResult.value,
        )
        assertEquals("/notifications/api/v4/NotificationRules/available", app.server.takeRequest().path)
    }
}
