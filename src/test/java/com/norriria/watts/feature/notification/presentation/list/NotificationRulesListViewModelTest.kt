package com.norriria.watts.feature.notification.presentation.list

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTrigger
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.usecase.ObserveDralaVanUseCase
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NotificationsModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older alerts list: the stored alerts, each with its home's name, sorted by home, a header over each home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRulesListViewModelTest {
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    @Test
    fun theStoredAlertsAreListedWithTheirHomesSortedByNameUnderOneHeaderEach() {
        app.seedHome("loc-1", "Summer house", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        app.seedHome("loc-2", "Apartment", "dev-2", UtilityType.WATER, DeviceUnit.CUBIC_METER)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
            app.db.locationNotificationRulesDao().insert(
                LocationNotificationTriggerEntity("loc-2", false, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE)
            )
        }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = NotificationsModule().provideNotificationRulesRepository(
            app.db, RetrofitFactory.getRetrofit(OkHttpClient(), app.server.url("/").toString()),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), DummyLogger(),
        )
        val viewModel = NotificationRulesListViewModel(ObserveDralaVanUseCase(repository), app.observeAllLocations, Dispatchers.Default)
        viewModel.uiModels.observeForever { }

        awaitMain { viewModel.uiModels.value?.size == 2 }
        assertEquals(
            listOf(
                NotificationTriggerUiModel.LocationNotificationTriggerUiModel(
                    SpotPricesTrigger(SpotPricesTriggerType.DAILY, LocationId("loc-2"), isActive = false), "Apartment",
                ),
                NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(
                    ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true),
                    "Summer house", null, UtilityType.ELECTRICITY, DeviceUnit.KWH,
                ),
            ),
            viewModel.uiModels.value,
        )
        assertEquals(listOf(PositionWithName(0, "Apartment"), PositionWithName(1, "Summer house")), viewModel.getPositionsWithHeadersData())
    }
}
