/*
 * Follows the Wi-Fi guidance view model from a connectivity check through to binding, against a
 * MockWebServer that logs every request as method and path. The server answers POST with an
 * authenticated result and anything else with an empty 200. The view model gets hand-built check
 * and binding use cases over one repository, and receives the serial number through
 * SavedStateHandle. Every connectionResult emission is kept in a list, so the test can assert the
 * intermediate check success, the final binding result, and that exactly two requests were made,
 * in order.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.di.HomegridModule
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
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
import org.robolectric.annotation.Config

/** The older Wi-Fi guidance: once asked, a reachable controller is bound and its authentication reported. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingWifiGuidanceViewModelTest {
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Filled in arrival order. The final assertion expects exactly the connectivity GET followed
     * by the binding POST, so any extra request to this server, including one to /hub, would fail
     * it.
     */
    private val requests = mutableListOf<String>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun aReachableControllerIsBoundAndItsAuthenticationReported() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += "${request.method} ${request.path}"
                return when (request.method) {
                    "POST" -> MockResponse().setBody("""{"isAuthenticated":true}""")
                    else -> MockResponse()
                }
            }
        }
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val viewModel = HomegridOnboardingWifiGuidanceViewModel(
            HomegridCheckConnectivityUseCase(repository),
            HomegridInitiateBindingUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234")),
            UriDecoder(),
            logger,
        )
        // Entries are nullable because connectionResult emits Result<Connection>?; every emission
        // is kept, not just the latest.
        val results = mutableListOf<Result<Connection>?>()
        scope.launch { viewModel.connectionResult.collect { results += it } }

        // Starts the check; the binding is expected to follow without any further input.
        viewModel.inputCheckConnection(true)
        // Polls every 500 ms, for up to 30 s, until a Success carrying a BindingResult appears.
        awaitMainClock(Duration.ofMillis(500), timeoutMs = 30_000) {
            results.any { ((it as? Result.Success)?.data as? Connection.BindingResult) != null }
        }

        assertTrue(results.any { (it as? Result.Success)?.data == Connection.CheckSuccess })
        // The last emission must be the binding result, and authenticated true mirrors
        // isAuthenticated in the POST body.
        assertEquals(true, ((results.last() as Result.Success).data as Connection.BindingResult).authenticated)
        assertEquals(
            listOf("GET /homegrid/api/v1/homeGrid/HG2300001234/connectivity", "POST /homegrid/api/v1/homeGrid/HG2300001234/binding"),
            requests
        )
    }
}
