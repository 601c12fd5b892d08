/*
 * Tests manual entry of a Homegrid serial number under Robolectric. viewModel() sends every
 * request from the real use cases to a MockWebServer whose dispatcher answers by path suffix, so
 * each test picks an online, offline or unauthenticated controller with a map. typeAndBind drives
 * the view model as the screen would: it types, waits for the main action to be enabled, binds,
 * then waits for the successEvent outcome. The last test composes DraleRoManualScreen twice to
 * check that a connection failure is handed on only once.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumberFormatException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult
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
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The installer types the controller's serial number; the app checks it is online and binds it. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraleRoManualViewModelTest {
    /**
     * Not started here, because the dispatcher has to be set first; viewModel() starts it.
     */
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    private fun viewModel(answers: Map<String, MockResponse>): DraleRoManualViewModel {
        // Keys are matched as path suffixes in map order and the first hit wins; a request no key
        // matches gets a 404. For example, the key /connectivity answers GET
        // .../HG2300001234/connectivity for any serial.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers.entries.firstOrNull { request.path!!.endsWith(it.key) }?.value ?: MockResponse().setResponseCode(404)
        }
        // Started after the dispatcher is set, so the dispatcher routes even the first request.
        server.start()
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        return DraleRoManualViewModel(RequireConnectedUseCase(repository), HomegridBindAuthenticatedUseCase(HomegridInitiateBindingUseCase(repository)))
    }

    /**
     * Returns null if awaitMain gives up, and that null then fails the caller's assertion.
     */
    private fun <T> await(read: () -> T?): T? { awaitMain { read() != null }; return read() }

    private fun typeAndBind(viewModel: DraleRoManualViewModel): BindingResult? {
        var outcome: BindingResult? = null
        scope.launch { viewModel.successEvent.collect { outcome = it } }
        // Keeps isMainActionEnabled subscribed so its value updates while the input is checked.
        scope.launch { viewModel.isMainActionEnabled.collect { } }
        // The surrounding spaces are part of the typed input, yet the tests expect the bound
        // serial without them: HG2300001234.
        viewModel.inputSerialNumber(" HG2300001234 ")
        // takeIf maps false to null, so this waits until the typed serial has enabled the action,
        // not merely for any value.
        await { viewModel.isMainActionEnabled.value.takeIf { it } }
        // Called only once the action is enabled, as a tap would be.
        viewModel.actionBindDevice()
        return await { outcome }
    }

    @Test
    fun theTypedSerialIsCheckedOnlineAndBoundForTheInstaller() {
        val viewModel = viewModel(
            mapOf(
                "/homeGrid/HG2300001234/connectivity" to MockResponse(),
                "/homeGrid/HG2300001234/binding" to MockResponse().setBody("""{"isAuthenticated":true}"""),
            )
        )
        assertEquals(BindingResult.BoundAuthenticated(SerialNumber("HG2300001234")), typeAndBind(viewModel))
        // Requests come back in arrival order: first a GET for connectivity, then the POST that
        // binds.
        assertEquals("GET /homegrid/api/v1/homeGrid/HG2300001234/connectivity", server.takeRequest().let { "${it.method} ${it.path}" })
        assertEquals("POST /homegrid/api/v1/homeGrid/HG2300001234/binding", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun aBlankSerialIsTheInputsErrorAndAValidOneStillLeadsOn() {
        val viewModel = viewModel(
            mapOf("/connectivity" to MockResponse(), "/binding" to MockResponse().setBody("""{"isAuthenticated":true}"""))
        )
        var error: Throwable? = null
        // The collector starts before the blank input is typed, so it sees the error that input
        // produces.
        scope.launch { viewModel.inputSerialNumber.error.collect { error = it } }
        viewModel.inputSerialNumber("   ")
        awaitMain { error != null }
        assertTrue(error is SerialNumberFormatException)

        // The same view model then accepts a valid serial and binds it, so the earlier error does
        // not block the flow.
        assertEquals(BindingResult.BoundAuthenticated(SerialNumber("HG2300001234")), typeAndBind(viewModel))
    }

    @Test
    fun anOfflineControllerLeadsToTheConnectionStepWithoutBinding() {
        val viewModel = viewModel(
            mapOf("/connectivity" to MockResponse().setResponseCode(400).setBody("""{"errorCode":"NO_CONNECTION_TO_DEVICE","errorMessage":"offline"}"""))
        )
        // A 400 carrying NO_CONNECTION_TO_DEVICE becomes the ConnectionFailure outcome.
        assertEquals(BindingResult.ConnectionFailure(SerialNumber("HG2300001234")), typeAndBind(viewModel))
        // A single request means the binding call is never made after the failed connectivity
        // check.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun anOfflineControllerLeadsOnWithoutAnErrorDialog() {
        val viewModel = viewModel(
            mapOf("/connectivity" to MockResponse().setResponseCode(400).setBody("""{"errorCode":"NO_CONNECTION_TO_DEVICE","errorMessage":"offline"}"""))
        )
        var error: Throwable? = null
        scope.launch { viewModel.error.collect { error = it } }
        assertEquals(BindingResult.ConnectionFailure(SerialNumber("HG2300001234")), typeAndBind(viewModel))
        // Gives an error a short window of 500 to appear; running out of time is the expected case
        // here.
        awaitMain(500) { error != null }
        // The offline case is reported only as the ConnectionFailure outcome and never on the
        // error flow.
        assertEquals(null, error)
    }

    @Test
    fun aBindingThatIsNotAuthenticatedAsksForThePin() {
        val viewModel = viewModel(
            mapOf("/connectivity" to MockResponse(), "/binding" to MockResponse().setBody("""{"isAuthenticated":false}"""))
        )
        // isAuthenticated false in the binding answer yields BoundNotAuthenticated rather than
        // BoundAuthenticated.
        assertEquals(BindingResult.BoundNotAuthenticated(SerialNumber("HG2300001234")), typeAndBind(viewModel))
    }

    @Test
    fun comingBackToTheScreenToCorrectTheSerialDoesNotLeadOnAgain() {
        // Only connectivity is answered, and as offline, so the bind ends in ConnectionFailure and
        // reaches onConnectionFailure.
        val viewModel = viewModel(mapOf("/connectivity" to MockResponse().setResponseCode(400).setBody("""{"errorCode":"NO_CONNECTION_TO_DEVICE","errorMessage":"offline"}""")))
        val ledOn = mutableListOf<SerialNumber>()
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The fragment's view is made anew each time the screen is shown
        fun show() = activity.setContentView(ComposeView(activity).apply {
            // Each call sets a fresh ComposeView, so the screen composes from scratch around the
            // same view model, as it does on returning to it.
            setContent { DraleRoManualScreen(viewModel, {}, {}, {}, {}, onConnectionFailure = { ledOn += it }) }
        })
        show()
        viewModel.inputSerialNumber("HG2300001234")
        awaitMainClock(Duration.ofMillis(50), 5_000) { viewModel.isMainActionEnabled.value }
        viewModel.actionBindDevice()
        // Waits until the first failure has reached the callback.
        awaitMainClock(Duration.ofMillis(50), 5_000) { ledOn.isNotEmpty() }
        // The user comes back from the connection step to correct the serial number
        show()
        // Waits up to a second for a second delivery; running out of time is the expected case.
        awaitMainClock(Duration.ofMillis(50), 1_000) { ledOn.size > 1 }
        // Exactly one entry: the failure already handled is not handed on again when the screen is
        // shown anew.
        assertEquals(listOf(SerialNumber("HG2300001234")), ledOn)
    }
}
