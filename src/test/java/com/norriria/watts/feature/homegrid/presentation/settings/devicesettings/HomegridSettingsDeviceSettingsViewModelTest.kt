/*
 * Loads a controller's settings through the device settings view model and checks the Online state
 * it reaches. The MockWebServer answers the network path with a Wi-Fi body and every other path
 * with combined device, inverter and location settings. The ids and location name enter through
 * SavedStateHandle, so the two request paths can be asserted in arrival order. A delete-device use
 * case is wired over an in-memory Room database and the same Retrofit, because the view model's
 * constructor requires one.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.common.securestorage.SecureStorageImpl
import com.norriria.watts.core.database.WattsDatabase
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.di.HomegridModule
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.feature.homegrid.domain.model.PvPlantSize
import com.norriria.watts.feature.homegrid.domain.model.SystemSettings
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.feature.meter.presentation.editdevice.DeleteDeviceUseCase
import com.norriria.watts.feature.user.di.UserModule
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.LocationsRemoteModule
import com.norriria.watts.signalr.SignalRSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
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

/** The older device settings screen: a controller's settings, loaded as the view model is built, are shown Online. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSettingsDeviceSettingsViewModelTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The in-memory database accepts main-thread queries and backs the delete-device use case's
     * local sources; stop() closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, WattsDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        db.close()
    }

    @Test
    fun theControllersSettingsAreShownWithItsNetwork() {
        server.dispatcher = object : Dispatcher() {
            // Paths ending in /network get the network body, which the assertion below expects as
            // a Wi-Fi configuration with this ssid and signal strength.
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/network") -> MockResponse().setBody("""{"connectionType":2,"ssid":"HomeNet","signalStrength":-48}""")
                else -> MockResponse().setBody(
                    """{"deviceSettings":{"gridInputMaxPower":25,"maxPvPower":6.5,"fuseRatings":[16,25]},
                       "inverterConfiguration":{"inverterType":"SMA","ipAddress":"192.0.2.10","port":502,"inverterTypes":["SMA"],"isDiscovered":false},
                       "geoLocation":{"latitude":55.7,"longitude":12.5,"streetName":"Main St","houseNumber":"4","postalCode":2100,"cityName":"Town"}}"""
                )
            }
        }
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        // Location and device repositories are built here over the in-memory database and the
        // shared Retrofit; this test uses them only to construct the view model.
        val locationsModule = LocationsRemoteModule()
        val deleteDevice = DeleteDeviceUseCase(
            locationsModule.provideRepository(
                logger,
                locationsModule.provideLocationsService(retrofit),
                locationsModule.provideLocationDataSource(db.legacyLocationDao(), db.legacyDeviceDao(), db.devicesDao(), db.electricitySynchronisationStateDao(), logger),
                com.norriria.watts.velvonex.feature.user.di.UserModule.provideLocationLocalDataSource(db),
                com.norriria.watts.velvonex.feature.user.di.UserModule.provideDeviceLocalDataSource(db),
                SecureStorageImpl(app.getSharedPreferences("SecureStorage", Context.MODE_PRIVATE)),
                NetworkErrorFormatterModule().provideNetworkErrorFormatter(),
            ),
            UserModule.provideDevicesRepository(UserModule.provideDevicesDataSource(db, logger)),
        )
        // deviceId and locationId from SavedStateHandle appear in both request paths, and
        // locationName is expected unchanged in the Online state.
        val viewModel = HomegridSettingsDeviceSettingsViewModel(
            HomegridGetAllHomegridSettingsUseCase(repository),
            deleteDevice,
            SavedStateHandle(mapOf<String, Any?>("locationId" to "loc-1", "deviceId" to "dev-1", "locationName" to "Home")),
            UriDecoder(),
        )

        // Keeps a collector on the UI state so that the load started at construction is observed.
        scope.launch { viewModel.homegridDeviceSettingsUiState.collect { } }
        // Waits until the state has become Online.
        awaitMain { viewModel.homegridDeviceSettingsUiState.value is HomegridDeviceSettingsUiState.Online }

        val online = viewModel.homegridDeviceSettingsUiState.value as HomegridDeviceSettingsUiState.Online
        assertEquals(NetworkConfiguration.Wifi(ssid = "HomeNet", signalStrength = -48), online.allSettings.networkConfiguration)
        // FuseRating 25 and PvPlantSize 6.5 are expected from gridInputMaxPower and maxPvPower,
        // and the list [16,25] from fuseRatings.
        assertEquals(SystemSettings(FuseRating(25), PvPlantSize(6.5), listOf(16, 25)), online.allSettings.systemSettings)
        // Expected to be true for this payload, whose inverterConfiguration has isDiscovered
        // false.
        assertEquals(true, online.isAllowEditInverter)
        assertEquals("Home", online.locationName)
        // takeRequest returns requests in arrival order, so the network fetch must reach the
        // server before the settings fetch.
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1/network", server.takeRequest().path)
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1", server.takeRequest().path)
    }
}
