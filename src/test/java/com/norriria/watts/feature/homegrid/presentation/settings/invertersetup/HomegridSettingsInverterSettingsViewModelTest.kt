/*
 * Checks the settings inverter view model for a controller with no discovered inverter. After
 * initialize, the user picks a type, types an address and a port, and saves; the request the
 * server records and the success event are then checked. Every request gets an empty 200.
 * Collectors keep the three input flows and the success event live on a Main-dispatcher scope,
 * which stop() cancels.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.invertersetup

import android.app.Application
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.di.HomegridModule
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.feature.homegrid.domain.model.InverterType
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import com.norriria.watts.injection.factories.RetrofitFactory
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

/** The older settings inverter screen: a controller without a discovered inverter gets the typed-in one saved, and the screen is told so. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridSettingsInverterSettingsViewModelTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Each request is recorded as method, path and body. Every request gets an empty 200, so the
     * save succeeds without a response body.
     */
    private val saved = mutableListOf<String>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun anInverterThatWasNotDiscoveredIsEnteredByHandAndSaved() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().also { saved += "${request.method} ${request.path} ${request.body.readUtf8()}" }
        }
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val viewModel = HomegridSettingsInverterSettingsViewModel(
            HomegridAutoDiscoverInverterSettingsUseCase(repository),
            HomegridSaveManualIyEnteredInverterUseCase(repository),
            HomegridSaveAutoDiscoveredInverterUseCase(repository),
        )
        // Collectors on the three input flows keep their values current; the wait before saving
        // reads those values.
        scope.launch { viewModel.inverterIpAddress.collect { } }
        scope.launch { viewModel.inverterPort.collect { } }
        scope.launch { viewModel.inverterType.collect { } }
        // Set by the successEvent collector, and null until the view model reports the save.
        var savedEvent: Unit? = null
        scope.launch { viewModel.successEvent.collect { savedEvent = it } }

        // InverterSettings with false and three nulls is expected to open manual entry, offering
        // the two given types in order.
        viewModel.initialize(
            "location-1",
            "device-1",
            AllHomegridSettings.InverterInformation(InverterSettings(false, null, null, null), listOf(InverterType("SMA"), InverterType("Fronius")))
        )
        awaitMain { viewModel.homegridInverterSetupUiState.value.screenState == HomegridInverterSetupUiState.ScreenState.ManualEntry }
        assertEquals(listOf(InverterType("SMA"), InverterType("Fronius")), viewModel.homegridInverterSetupUiState.value.inverterTypes)

        viewModel.inverterType(InverterType("Fronius"))
        viewModel.inverterIpAddress("192.168.1.20")
        // The port arrives as text, and the wait expects the flow to hold the integer 502.
        viewModel.inverterPort("502")
        awaitMain { viewModel.inverterPort.value == 502 && viewModel.inverterIpAddress.value != null && viewModel.inverterType.value != null }
        // The save runs only after all three inputs are held, because the body is built from them.
        viewModel.actionSaveManualInverter()
        // Waits for both the recorded request and the event, since they may arrive in either
        // order.
        awaitMain { saved.isNotEmpty() && savedEvent != null }

        // The device and location ids passed to initialize form the path; the body carries the
        // chosen type, address and port.
        assertEquals(
            listOf("""POST /homegrid/api/v1/internalHomeGrid/device-1/locations/location-1/inverterSettings {"inverterType":"Fronius","ipAddress":"192.168.1.20","port":502}"""),
            saved
        )
        assertEquals(Unit, savedEvent)
    }
}
