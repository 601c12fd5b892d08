/*
 * Tests the device editing view model and its Compose screen with repositories wired as in the
 * app, over one in-memory Room database and one MockWebServer. viewModel() seeds a location and a
 * water device in both the older and the newer tables, plus two computed price plans. It then
 * builds two Retrofit instances aimed at the mock server and passes use cases over them to the
 * view model. The first test collects uiState in a Main-dispatcher scope and waits for the plans
 * to be split into current and coming. It then deletes the device and checks the backend request
 * and the emptied devices table. The second test renders the screen and checks a button caption.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.feature.location.data.LocalDevicesRepository
import com.norriria.watts.feature.location.data.local.device.LocalDeviceDataSource
import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUnitPriceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.texts
import com.norriria.watts.velvonex.feature.consumptionRepository
import com.norriria.watts.velvonex.feature.deviceConfigurationsRepository
import com.norriria.watts.velvonex.feature.legacyLocationsRepository
import com.norriria.watts.velvonex.feature.user.data.DeviceRepositoryImpl
import com.norriria.watts.velvonex.network.VelvoNexNetworkModule
import com.norriria.watts.velvonex.feature.user.di.UserModule as VelvoNexUserModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older device editing screen: a device's plans show as current and coming, and the device is deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditDeviceViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors launched here run until stop() cancels the scope, so they do not outlive the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val db = Room.inMemoryDatabaseBuilder(context, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Cancelling first stops the collectors before the database they read from is closed.
        scope.cancel()
        db.close()
        server.shutdown()
    }

    /** Device dev-1 (water) of location loc-1 with a started and a coming plan, and its view model. */
    private fun viewModel(): EditDeviceViewModel {
        // Location and device rows go into both the older tables (locations, devices) and the
        // newer ones (address, location, device), because the repositories built below are spread
        // over both sets.
        db.openHelper.writableDatabase.run {
            execSQL("INSERT INTO locations (locationId, name, streetName, postalCode, houseType, isDefault) VALUES ('loc-1', 'Home', 'Main St', '8000', 'HOUSE', 1)")
            execSQL("INSERT INTO address VALUES ('a-1', 'Main St', '12', NULL, NULL, 'Aarhus', '8000', 10.2, 56.1)")
            execSQL("INSERT INTO location (id, addressId, name, houseType, timeZone) VALUES ('loc-1', 'a-1', 'Home', 'HOUSE', 'Europe/Copenhagen')")
            execSQL("INSERT INTO devices VALUES ('dev-1', 'Water', '2025-01-01T00:00:00Z', 'loc-1', 'WATER', 'CUBIC_METER', 0, '30', 0)")
            execSQL("INSERT INTO device VALUES ('dev-1', 'loc-1', 'Water', 'WATER', 'CUBIC_METER', 'CONSUMPTION', 'METER', 'ON_SITE', '2025-01-01T00:00:00Z')")
            // pp-1 starts at the device's creation instant and is expected among the current
            // plans. pp-2 starts far later and is expected among the coming ones.
            execSQL("INSERT INTO devicePricePlanComputed VALUES ('pp-1', 'dev-1', '2025-01-01T00:00:00Z', 'Old tariff', 'FLAT_RATE', '30', '2025-01-01T00:00:00Z', 0, 0)")
            execSQL("INSERT INTO devicePricePlanComputed VALUES ('pp-2', 'dev-1', '2099-01-01T00:00:00Z', 'Next tariff', 'FLAT_RATE', '35', '2025-01-01T00:00:00Z', 0, 0)")
        }
        val logger = DummyLogger()
        val storage = SecureStorageImpl(context.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE))
        val retrofitA = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // Points this property at the mock server before VelvoNexNetworkModule builds its Retrofit
        // two lines below.
        System.setProperty("watts.backend.url", server.url("/").toString())
        val deviceRepository = DeviceRepositoryImpl(VelvoNexUserModule.provideDeviceLocalDataSource(db))
        // This configurations repository is shared by the price plan repository and
        // ObserveDevicePricePlansUseCase, so both see the same plans.
        val configurations = deviceConfigurationsRepository(db, VelvoNexNetworkModule().provideRetrofit(OkHttpClient(), logger), deviceRepository, logger)
        val devices = UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger))
        val locations = legacyLocationsRepository(db, retrofitA, storage, logger, VelvoNexUserModule.provideLocationLocalDataSource(db))
        val pricePlans = UserModule.provideDevicePricePlansRepository(
            UserModule.provideDevicePricePlansRemoteDataSource(retrofitA, logger), UserModule.provideDevicePricePlansLocalDataSource(db, logger),
            configurations, logger
        )
        // The device id dev-1 passed here matches the seeded rows.
        return EditDeviceViewModel(
            ObserveDeviceUseCase(devices, logger),
            GetDeviceUnitPriceUseCase(LocalDevicesRepository(LocalDeviceDataSource(db.legacyDeviceDao()))),
            EditDeviceUseCase(locations),
            DeleteDeviceUseCase(locations, devices),
            ObserveDevicePricePlansUseCase(configurations, devices, consumptionRepository(db, Dispatchers.Default, logger), logger),
            DeleteDevicePricePlanUseCase(pricePlans),
            "dev-1",
            Dispatchers.Default
        )
    }

    @Test
    fun thePlansShowAsCurrentAndComingAndTheDeviceIsDeletedOnTheBackendAndThePhone() {
        val viewModel = viewModel()
        // Keeps a collector on uiState for the whole test; the scope is cancelled in stop().
        scope.launch { viewModel.uiState.collect { } }
        // Both the device and a non-empty coming list are required, so the assertions below see
        // the plans as well as the device.
        awaitMain { viewModel.uiState.value.device != null && viewModel.uiState.value.devicePricePlansFuture?.isNotEmpty() == true }
        val state = viewModel.uiState.value
        assertEquals("Water", state.device!!.name)
        assertEquals(listOf("Old tariff"), state.devicePricePlansCurrent!!.map { it.name })
        assertEquals(listOf("Next tariff"), state.devicePricePlansFuture!!.map { it.name })

        var deleted = false
        // Any emission counts as the deletion event.
        viewModel.onDeviceDeleted.observeForever { deleted = true }
        // A 200 with no body is queued as the answer to the delete request.
        server.enqueue(MockResponse().setResponseCode(200))
        viewModel.deleteDevice()
        awaitMain { deleted }
        assertTrue(deleted)
        val request = server.takeRequest()
        // Deletion is a POST that carries the location and the device as query parameters.
        assertEquals("POST /installations/api/DeviceInstallation/DeleteDeviceInstallation?locationId=loc-1&installationId=dev-1", "${request.method} ${request.path}")
        // The device row is gone from the phone's database as well as from the backend.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM devices").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun theButtonAboveThePlansSaysItAddsAPlan() {
        val viewModel = viewModel()
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen is rendered in a real activity so that its Compose tree can be read back as
        // text.
        val view = ComposeView(activity).apply { setContent { EditDeviceScreen(viewModel) } }
        activity.setContentView(view)
        // Waiting for this label means the screen has rendered before the caption is checked.
        awaitMain { "Device name" in texts(view) }
        // The button that opens a new plan is captioned as adding one
        assertTrue(texts(view).toString(), "Add price plan" in texts(view))
    }
}
