/*
 * Checks that tapping a notification tied to a device emits a navigation event carrying that
 * device's id. A mock web server answers the app's HTTP calls through AppWiring's canned
 * responses. The AppWiring object built on that server supplies the database, Retrofit client,
 * logger and storage. The test wires the notification repository and every use case by hand from
 * those parts, builds the view model, then invokes the click action and waits for the event. The
 * database is closed and the server shut down after each test.
 */
package com.norriria.watts.feature.notificationcenter.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.featuretoggle.FeatureToggleModule
import com.norriria.watts.core.featuretoggle.domain.ObserveFeatureEnabledUseCase
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationcenter.NotificationType
import com.norriria.watts.feature.authentication.data.local.UserLocalDataSource
import com.norriria.watts.feature.dashboard.GetAutomaticDevicesWithoutConsumptionsUseCase
import com.norriria.watts.feature.notificationcenter.di.NotificationCenterRemoteModule
import com.norriria.watts.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.feature.notificationcenter.usecase.ObserveNotificationsUpdatedUseCase
import com.norriria.watts.feature.notificationcenter.usecase.UpdateNotificationCenterLastOpenedDateUseCase
import com.norriria.watts.feature.settingsdb.data.local.SettingLocalDataSource
import com.norriria.watts.feature.settingsdb.data.local.SettingRepositoryImpl
import com.norriria.watts.feature.settingsdb.domain.usecase.GetInstantSettingValueUseCase
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveInstantSettingValueUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.util.time.Calendar
import com.norriria.watts.velvonex.feature.AppWiring
import java.time.Instant
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older notification centre: the user taps a meter's notification and its dashboard opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterViewModelTest {
    /**
     * Each request is answered by AppWiring.answer for its path. A path with no canned answer gets
     * an empty 200, so calls the test does not care about still succeed.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(200)
        }
        // start() runs inside apply, so the server is already listening when AppWiring receives it
        // on the next line.
        start()
    }
    /**
     * Built after the server exists; its database and Retrofit client are shared by every
     * repository the test wires.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        // The database closes before the server shuts down, once per test.
        app.db.close()
        server.shutdown()
    }

    @Test
    fun tappingAMetersNotificationOpensThatMetersDashboard() {
        // Locations are synced before the view model exists, so ObserveAllLocationsUseCase reads
        // stored locations from the start.
        app.syncLocations()
        // Settings are read and written through the same database as everything else, so the
        // last-opened-date use case persists there.
        val settings = SettingRepositoryImpl(SettingLocalDataSource(app.db.settingsDao(), app.logger))
        // A single repository instance is shared by the last-opened-date use case, the paging
        // source and the updates observer. Its local side uses the app database and its remote
        // side uses the Retrofit client pointed at the mock server.
        val repository = NotificationCenterRemoteModule.provideNotificationCenterRepository(
            NotificationCenterRemoteModule.provideNotificationCenterLocalDataSource(
                NotificationCenterRemoteModule.provideNotificationCenterDao(app.db), app.logger
            ),
            NotificationCenterRemoteModule.provideNotificationCenterRemoteDataSource(
                NotificationCenterRemoteModule.provideNotificationCenterService(app.retrofit), app.logger
            ),
            UserLocalDataSource(app.db.userDao()),
        )
        // The constructor arguments follow the view model's order; two separate Calendar instances
        // are passed, one inside the last-opened-date use case and one directly.
        val viewModel = NotificationCenterViewModel(
            ObserveAllLocationsUseCase(app.locationsRepository),
            GetInstantSettingValueUseCase(settings),
            UpdateNotificationCenterLastOpenedDateUseCase(repository, SaveInstantSettingValueUseCase(settings), Calendar()),
            NotificationCenterRemoteModule.provideNotificationsPagingSource(repository, app.logger),
            GetAutomaticDevicesWithoutConsumptionsUseCase(
                LocationsRemoteModule().let { it.provideDevicesRepository(it.provideDeviceDataSource(app.db.legacyDeviceDao())) }
            ),
            ObserveNotificationsUpdatedUseCase(repository),
            ObserveFeatureEnabledUseCase(
                FeatureToggleModule.provideFeatureToggleRepository(app.retrofit, app.secureStorage, app.logger, app.db)
            ),
            Calendar(),
            app.logger,
        )
        // Only deviceId matters to this test. The type is GLOBAL, both instants are the epoch and
        // the notification is unseen.
        val notification = Notification(
            "n-1", NotificationType.GLOBAL, "Note", "b", Instant.EPOCH, Instant.EPOCH,
            deviceId = DeviceId("dev-el-1"), isSeen = false,
        )
        // An empty observer keeps the LiveData active for the rest of the test.
        viewModel.onNavigateToDeviceDashboard.observeForever { }

        // The click action is nullable; the !! asserts that a notification carrying a deviceId
        // gets one.
        viewModel.getOnNotificationClickedAction(notification)!!.invoke()
        // The action may post its result rather than set it at once, so the test waits until the
        // event holds a value.
        awaitMain { viewModel.onNavigateToDeviceDashboard.value != null }

        // peekContent reads the event without marking it handled, so the assertion does not
        // consume it.
        assertEquals("dev-el-1", viewModel.onNavigateToDeviceDashboard.value?.peekContent()?.deviceId)
    }
}
