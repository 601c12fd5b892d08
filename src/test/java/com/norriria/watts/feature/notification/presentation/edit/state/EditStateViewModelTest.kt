/*
 * Builds EditStateViewModel on the notifications repository, the device and location observers and
 * the state-update use case, all over DralaVanWiring's database and mock server. Setting a rule
 * makes the view model look up the stored rule and its home and meter, and publish a UI model in
 * notificationView. Switching notificationEnabled off sends a PATCH and updates the local row. The
 * tests cover a stored meter rule, a rule with no stored row, which must leave the card empty
 * without an uncaught exception, and a location rule that has no meter.
 */
package com.norriria.watts.feature.notification.presentation.edit.state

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
import com.norriria.watts.feature.notification.domain.usecase.ObserveNotificationRuleUseCase
import com.norriria.watts.feature.notification.domain.usecase.UpdateNotificationTriggerStateUseCase
import com.norriria.watts.feature.notification.presentation.model.NotificationTriggerUiModel
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.NotificationsModule
import com.norriria.watts.velvonex.feature.dralavan.DralaVanWiring
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older alert state card: the user turns a meter's alert off with its switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditStateViewModelTest {
    /**
     * Supplies the database, the mock server, locationsRepository and deviceRepository. A new
     * instance is created per test and closed after it.
     */
    private val app = DralaVanWiring()

    @After
    fun stop() = app.close()

    private fun storedRule() = runBlocking {
        // Returns null when no hourly threshold row exists for dev-1.
        app.db.deviceNotificationsRulesDao().findDralaVan("dev-1", NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
    }

    /**
     * Every test builds its own repository over the shared database, so rows seeded before this
     * call are visible to it.
     */
    private fun newViewModel(): EditStateViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val logger = DummyLogger()
        val repository = NotificationsModule().provideNotificationRulesRepository(
            app.db, RetrofitFactory.getRetrofit(OkHttpClient(), app.server.url("/").toString()),
            SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)), logger,
        )
        return EditStateViewModel(
            ObserveNotificationRuleUseCase(repository),
            ObserveDeviceUseCase(UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(app.db, logger)), logger),
            ObserveLocationUseCase(app.locationsRepository, app.deviceRepository),
            UpdateNotificationTriggerStateUseCase(repository),
            logger,
        )
    }

    @Test
    fun switchingTheAlertOffWritesItsStateOnTheServerAndOnTheDevice() {
        // Seeding gives the meter dev-1 the home name "Home", which is expected in the UI model
        // below.
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.deviceNotificationsRulesDao().insert(
                DeviceNotificationTriggerEntity("dev-1", true, BigDecimal("4.5"), NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED)
            )
        }
        // Answers the PATCH sent when the switch is turned off.
        app.server.enqueue(MockResponse().setResponseCode(200))
        val viewModel = newViewModel()
        val rule = ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true)
        // Both outputs are observed forever so they keep updating without a lifecycle owner. They
        // are observed before the rule is set, so its results are not missed.
        viewModel.notificationView.observeForever { }
        viewModel.notificationEnabled.observeForever { }
        viewModel.setNotificationRule(rule)

        awaitMain { viewModel.notificationView.value != null }
        // The meter's rule carries the home name, null in the third slot, and the meter's utility
        // type and unit.
        assertEquals(
            NotificationTriggerUiModel.DeviceNotificationTriggerUiModel(rule, "Home", null, UtilityType.ELECTRICITY, DeviceUnit.KWH),
            viewModel.notificationView.value,
        )
        // The switch starts from the stored rule's active flag.
        assertEquals(true, viewModel.notificationEnabled.value)

        // Writing to the switch's LiveData is what triggers the state update on the server and in
        // the database.
        viewModel.notificationEnabled.value = false
        awaitMain { app.server.requestCount > 0 }
        val patch = app.server.takeRequest(1, TimeUnit.SECONDS)!!
        // The request body must carry isActive set to false.
        assertEquals(false, JSONObject(patch.body.readUtf8()).getBoolean("isActive"))
        // The local write can finish after the request, so the row is polled for too.
        awaitMain { storedRule()?.isActive == false }
        assertEquals(false, storedRule()?.isActive)
    }

    @Test
    fun aMetersAlertThatIsNotStoredShowsNoCardAndDoesNotCrashTheApp() {
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        val crashes = mutableListOf<Throwable>()
        // Restored in finally, so an exception caught here cannot leak into later tests.
        val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions that would otherwise reach the thread's default handler are collected
        // instead, so the test can assert that none happened.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val viewModel = newViewModel()
            viewModel.notificationView.observeForever { }
            // The alert was deleted (or never synced), so the database holds no row for it.
            viewModel.setNotificationRule(ThresholdExceededTrigger(ThresholdExceededTriggerType.HOURLY, DeviceId("dev-1"), BigDecimal("4.5"), isActive = true))

            // The wait is only a window of up to 2 seconds for a crash to show up. The assertion
            // after it expects none.
            awaitMain(timeoutMs = 2_000) { crashes.isNotEmpty() }

            assertEquals(emptyList<Throwable>(), crashes)
            // With no stored row, the view model publishes nothing rather than a partial card.
            assertEquals(null, viewModel.notificationView.value)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        }
    }

    @Test
    fun aSpotPricesDailyUpdateRuleHasNoMeterButItsCardStillShowsWithTheHomesName() {
        // Only a location rule is stored for loc-1. No rule exists for the meter.
        app.seedHome("loc-1", "Home", "dev-1", UtilityType.ELECTRICITY, DeviceUnit.KWH)
        runBlocking {
            app.db.locationNotificationRulesDao().insert(
                LocationNotificationTriggerEntity("loc-1", true, NotificationTriggerType.SPOT_PRICES_DAILY_UPDATE)
            )
        }
        val viewModel = newViewModel()
        // A location trigger refers to loc-1 only, not to any meter.
        val rule = SpotPricesTrigger(SpotPricesTriggerType.DAILY, LocationId("loc-1"), isActive = true)
        viewModel.notificationView.observeForever { }
        viewModel.setNotificationRule(rule)

        // A location rule never brings a meter along, so the card must not wait for one.
        awaitMain { viewModel.notificationView.value != null }
        // The location UI model carries just the rule and the home's name.
        assertEquals(
            NotificationTriggerUiModel.LocationNotificationTriggerUiModel(rule, "Home"),
            viewModel.notificationView.value,
        )
    }
}
