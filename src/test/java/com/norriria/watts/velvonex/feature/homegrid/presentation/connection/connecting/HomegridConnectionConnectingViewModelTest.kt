package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingViewModel
import java.time.Duration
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 78: after the network step the app waits for the controller to come online and binds it. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridConnectionConnectingViewModelTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private var state: ConnectionState? = null
    private val checkTimes = java.util.concurrent.CopyOnWriteArrayList<Long>()

    private fun startConnecting(online: (Int) -> Boolean, fromSettings: Boolean = false) {
        var checks = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/connectivity") ->
                    if (checkTimes.add(SystemClock.uptimeMillis()) && online(++checks)) MockResponse()
                    else MockResponse().setResponseCode(400).setBody("""{"errorCode":"NO_CONNECTION_TO_DEVICE","errorMessage":"offline"}""")
                else -> MockResponse().setBody("""{"isAuthenticated":true}""")
            }
        }
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        if (fromSettings) {
            val viewModel = HomegridSettingsConnectionConnectingViewModel(
                RequireConnectedUseCase(repository),
                SavedStateHandle(mapOf<String, Any?>("deviceId" to "dev-1", "locationId" to "loc-1")),
                UriDecoder(),
            )
            scope.launch { viewModel.connectionState.collect { state = it } }
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.actionConnect()
            return
        }
        val viewModel = HomegridConnectionConnectingViewModel(
            RequireConnectedUseCase(repository),
            HomegridInitiateBindingUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234", "locationId" to "loc-1")),
            UriDecoder(),
        )
        scope.launch { viewModel.connectionState.collect { state = it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.actionConnect()
    }

    private fun retryGaps() = checkTimes.distinct().zipWithNext { a, b -> b - a }

    /** Retries wait on the main looper's clock, which moves on by the given step each time. */
    private fun runFor(step: Duration, until: () -> Boolean) = awaitMainClock(step, 5_000, 5, until)

    @Test
    fun aControllerThatComesOnlineIsBound() {
        startConnecting(online = { it >= 3 })
        runFor(Duration.ofSeconds(1)) { state is ConnectionState.Connected }
        assertEquals(ConnectionState.Connected(authenticated = true), state)
        assertEquals(
            List(3) { "GET /homegrid/api/v1/homeGrid/HG2300001234/connectivity" } + "POST /homegrid/api/v1/homeGrid/HG2300001234/binding",
            List(server.requestCount) { server.takeRequest().let { "${it.method} ${it.path}" } },
        )
    }

    @Test
    fun anOfflineControllerIsCheckedAgainEveryTwoSecondsWhileTheScreenWaits() {
        startConnecting(online = { false })
        runFor(Duration.ofMillis(100)) { checkTimes.distinct().size == 4 }
        // The check the screen's action restarts may reach the server too, before the first failure is known.
        assertTrue(checkTimes.toString(), checkTimes.size <= 5)
        assertTrue(checkTimes.toString(), retryGaps().takeLast(2).all { it >= 2_000 })
        assertEquals(ConnectionState.Loading, state)
    }

    @Test
    fun fromDeviceSettingsAnOfflineControllerIsCheckedAgainUntilItIsOnline() {
        startConnecting(online = { checkTimes.distinct().size >= 3 }, fromSettings = true)
        runFor(Duration.ofMillis(100)) { state is ConnectionState.Connected }
        assertEquals(ConnectionState.Connected(authenticated = true), state)
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1/connectivity", server.takeRequest().path)
        assertTrue(checkTimes.toString(), retryGaps().last() >= 2_000)
    }
}
