/*
 * Drives the inverter-settings onboarding view model against a MockWebServer that answers the
 * controller's REST calls, and in some tests renders its Compose screen as well. Each test builds
 * the view model through viewModel(), which installs a dispatcher that records every request and
 * answers by method and last path segment. The test then collects the state the way the screen
 * would, triggers actions, and polls the main looper until the expected state or text appears. The
 * shared scope and server are torn down after each test.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.texts
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.HomegridInverterSetupUiState
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The installer enters the inverter by hand, saves it, and the controller's battery test runs. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingInverterSettingsViewModelTest {
    /**
     * Serves every REST call, and the SignalR socket is also pointed at its /hub path.
     */
    private val server = MockWebServer()
    /**
     * Collectors launched by the tests run on the main looper, alongside the view model's work.
     * The scope is cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Written on the server's dispatcher thread and read by the test, hence a copy-on-write list.
     * Each entry holds method, path and body, trimmed when the body is empty.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        // Stops the collectors launched by the test before the server they call is shut down.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds the view model on the real Retrofit stack, repository and use cases, so only the
     * server's answers vary. answerDelayMs delays the settings fetch. startAnswers are handed out
     * in order to each battery-test start, with an empty 200 once they run out, and saveAnswer
     * answers every settings save. Because startAnswers comes after answerDelayMs, it can only be
     * passed positionally, as in viewModel(300, a, b).
     */
    private fun viewModel(answerDelayMs: Long = 300, vararg startAnswers: MockResponse, saveAnswer: MockResponse = MockResponse()): HomegridOnboardingInverterSettingsViewModel {
        // Counts battery-test polls: the first reports the step in progress and every later one
        // reports it passed, so a followed test passes on its second poll.
        var results = 0
        // Index into startAnswers. With two refusals passed, starts 0 and 1 get the 500s and start
        // 2, the retry, gets an empty 200.
        var starts = 0
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before answering, so the order in requests is the order in which the
                // server received the calls.
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                // Matches on method and last path segment only, so the serial number in the path
                // never changes the answer. Any other call gets an empty 200.
                return when ("${request.method} ${request.path!!.substringAfterLast('/')}") {
                    // Fetched as the screen opens; a real network answers after the screen collects its state.
                    "GET inverterSettings" -> MockResponse().setHeadersDelay(answerDelayMs, TimeUnit.MILLISECONDS).setBody(
                        """{"inverterType":null,"ipAddress":null,"port":null,"inverterTypes":["Dummy","Fronius","SMA"],"isDiscovered":false}"""
                    )
                    "GET batteryTest" -> MockResponse().setBody(
                        if (++results == 1) """{"testStatus":1,"testSteps":[{"name":"BatteryPowerCheck","status":"InProgress"}]}"""
                        else """{"testStatus":2,"testSteps":[{"name":"BatteryPowerCheck","status":"Passed"}]}"""
                    )
                    "POST batteryTest" -> startAnswers.getOrElse(starts++) { MockResponse() }
                    "POST inverterSettings" -> saveAnswer
                    "GET inverterDiscovery" -> MockResponse().setBody("""{"inverterType":"SMA","ipAddress":"192.0.2.20","port":502,"isDiscovered":true}""")
                    else -> MockResponse()
                }
            }
        }
        server.start()
        val logger = DummyLogger()
        // The base URL is the server root; the expected paths show the API calls being made under
        // /homegrid/api/v1.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        // One repository backs all five use cases, so every call the view model makes ends at this
        // server.
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        // The serial number handed in through the saved state appears in every request path the
        // tests expect.
        return HomegridOnboardingInverterSettingsViewModel(
            HomegridGetInverterSettingsUseCase(repository),
            HomegridAutoDiscoverInverterSettingsUseCase(repository),
            HomegridSaveManualIyEnteredInverterUseCase(repository),
            HomegridSaveAutoDiscoveredInverterUseCase(repository),
            HomegridBatteryTestUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234")),
            UriDecoder(),
        )
    }

    /** The view model with its state and inputs collected, as the screen collects them. */
    private fun collectedViewModel() = viewModel().also { viewModel ->
        scope.launch { viewModel.homegridInverterSetupUiState.collect { } }
        // The three inputs are collected too, so values the test sets reach the view model before
        // a save, as they do on the screen.
        scope.launch { viewModel.inverterIpAddress.collect { } }
        scope.launch { viewModel.inverterPort.collect { } }
        scope.launch { viewModel.inverterType.collect { } }
    }

    /** The battery test waits two seconds on the main looper's clock, which moves on while waiting. */
    private fun <T> await(read: () -> T?): T? { awaitMainClock(Duration.ofMillis(200), 30_000, 10) { read() != null }; return read() }

    /**
     * Fetches the settings, enters an inverter by hand, saves it and follows the battery test to
     * Passed. The answer lists Dummy, Fronius and SMA, yet only Fronius and SMA are expected to be
     * offered.
     */
    @Test
    fun aManuallyEnteredInverterIsSavedAndTheBatteryTestFollowedUntilItPasses() {
        val viewModel = collectedViewModel()
        // As the screen does once it collects the state
        viewModel.actionFetchInverterSettings()
        // Waits for the settings to arrive after the 300 ms header delay. With no discovered
        // inverter the screen opens on manual entry, and the `!!` fails the test if the types
        // never arrive.
        val state = await { viewModel.homegridInverterSetupUiState.value.takeIf { it.inverterTypes != null } }!!
        assertEquals(HomegridInverterSetupUiState.ScreenState.ManualEntry, state.screenState)
        assertEquals(listOf(InverterType("Fronius"), InverterType("SMA")), state.inverterTypes)

        viewModel.inverterIpAddress("192.0.2.10")
        viewModel.inverterPort("502")
        viewModel.inverterType(InverterType("SMA"))
        // Runs the pending main-looper tasks so the three inputs are taken in before the save
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.actionSaveManualInverter()

        // Passes only after the status has been polled twice: first in progress, then passed.
        val passed = await {
            (viewModel.homegridInverterSetupUiState.value.batteryTestUiState as? BatteryTestUiState.Ready)
                ?.takeIf { it.test.state == BatteryTestUi.State.Passed }
        }
        assertEquals(HomegridInverterSetupUiState.ScreenState.BatteryTest, viewModel.homegridInverterSetupUiState.value.screenState)
        assertEquals(true, passed?.isContinueAllowed)
        assertEquals(
            listOf(
                "GET /homegrid/api/v1/homeGrid/HG2300001234/inverterSettings",
                """POST /homegrid/api/v1/homeGrid/HG2300001234/inverterSettings {"inverterType":"SMA","ipAddress":"192.0.2.10","port":502}""",
                "POST /homegrid/api/v1/homeGrid/HG2300001234/batteryTest",
            ),
            requests.distinct().filterNot { it == "GET /homegrid/api/v1/homeGrid/HG2300001234/batteryTest" },
        )
    }

    /**
     * Scans for an inverter and checks that the found type, IP address and port end up in the
     * inputs shown on the found card.
     */
    @Test
    fun aScannedInverterFillsTheInputsTheFoundCardShows() {
        val viewModel = collectedViewModel()
        viewModel.actionFetchInverterSettings()
        // The scan is only offered once the settings have loaded.
        await { viewModel.homegridInverterSetupUiState.value.takeIf { it.autoScanButtonEnabled } }
        viewModel.actionAutoScan()

        await { viewModel.homegridInverterSetupUiState.value.screenState as? HomegridInverterSetupUiState.ScreenState.AutoDiscoveredInverterFound }
        var shown: Triple<InverterType?, String, String>? = null
        // Starts collecting the raw input values only after the found state, so the first triple
        // seen must already hold the scanned values. The port arrives as the text 502.
        scope.launch { combine(viewModel.inverterType.rawValue, viewModel.inverterIpAddress.rawValue, viewModel.inverterPort.rawValue, ::Triple).collect { shown = it } }
        awaitMain(1_000) { shown != null }
        assertEquals(Triple(InverterType("SMA"), "192.0.2.20", "502"), shown)
    }

    /**
     * Both starts of the battery test are refused with 500, so the state shows a failed start. The
     * retry is the third start and gets an empty 200, after which the polls report the test
     * passed.
     */
    @Test
    fun aBatteryTestThatFailsToStartIsShownAsAFailedStartAndRetryStartsItAgain() {
        // The state follows the test in two collections, each of which asks to start it: both are refused
        val viewModel = viewModel(300, MockResponse().setResponseCode(500), MockResponse().setResponseCode(500))
        scope.launch { viewModel.homegridInverterSetupUiState.collect { } }
        viewModel.actionFetchInverterSettings()
        // Saving the auto-discovered inverter needs the save button enabled, which happens once
        // the settings fetch has answered.
        await { viewModel.homegridInverterSetupUiState.value.takeIf { it.saveButtonEnabled } }
        viewModel.actionSaveAutoDiscoveredInverter()

        val failed = await { viewModel.homegridInverterSetupUiState.value.batteryTestUiState as? BatteryTestUiState.FailedStart }
        assertEquals(true, failed?.isRestartAllowed)
        assertEquals(HomegridInverterSetupUiState.ScreenState.BatteryTest, viewModel.homegridInverterSetupUiState.value.screenState)

        viewModel.actionRetry()
        val passed = await {
            (viewModel.homegridInverterSetupUiState.value.batteryTestUiState as? BatteryTestUiState.Ready)?.takeIf { it.test.state == BatteryTestUi.State.Passed }
        }
        assertEquals(true, passed?.isContinueAllowed)
    }

    /**
     * With no header delay, the settings answer can arrive before anything collects the state.
     * This test checks that the types still reach the state once the screen is shown.
     */
    @Test
    fun theInverterTypesAreOfferedThoughTheControllerAnswersAtOnce() {
        // The view model is made as the screen opens; a controller close by answers before the screen collects its state
        val viewModel = viewModel(answerDelayMs = 0)
        var answered = false
        // actionFetchInverterSettings is also a flow of results. Collecting it until Success shows
        // the answer was handled before the screen exists.
        scope.launch { viewModel.actionFetchInverterSettings.collect { if (it is Result.Success) answered = true } }
        awaitMain(1_000) { answered }
        // restartComposeDispatcher and a paused choreographer prepare the Compose run, so frames
        // advance as awaitMainClock moves the main looper's clock.
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { HomegridOnboardingInverterSettingsScreen(viewModel, {}, {}, {}) } })

        // Showing the screen starts the state collection, and the types must appear without the
        // test fetching again.
        awaitMainClock(Duration.ofMillis(50), 2_000) { viewModel.homegridInverterSetupUiState.value.inverterTypes != null }
        val state = viewModel.homegridInverterSetupUiState.value
        assertEquals(listOf(InverterType("Fronius"), InverterType("SMA")), state.inverterTypes)
        assertEquals(true, state.saveButtonEnabled)
    }

    /**
     * The save is answered with 500. The screen's dialog must show the generic error message and a
     * Try again button, in that order.
     */
    @Test
    fun aSaveTheBackendFailsIsToldInWordsInTheDialog() {
        val viewModel = viewModel(saveAnswer = MockResponse().setResponseCode(500))
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { HomegridOnboardingInverterSettingsScreen(viewModel, {}, {}, {}) } })
        awaitMainClock(Duration.ofMillis(50), 5_000) { viewModel.homegridInverterSetupUiState.value.saveButtonEnabled }
        viewModel.actionSaveAutoDiscoveredInverter()

        // Reads every text in the latest dialog's window, or an empty list while no dialog is
        // shown.
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()
        awaitMainClock(Duration.ofMillis(50), 5_000) { dialog().isNotEmpty() }
        assertEquals(listOf("An unexpected error occurred.", "Try again"), dialog())
    }

    /**
     * With both starts refused, the screen must show the Retry action and a line reporting the
     * failed start. This is checked through the view's texts as well as the state.
     */
    @Test
    fun aBatteryTestThatFailsToStartSaysSoUnderTheSteps() {
        val viewModel = viewModel(300, MockResponse().setResponseCode(500), MockResponse().setResponseCode(500))
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply { setContent { HomegridOnboardingInverterSettingsScreen(viewModel, {}, {}, {}) } }
        activity.setContentView(view)
        awaitMainClock(Duration.ofMillis(50), 5_000) { viewModel.homegridInverterSetupUiState.value.saveButtonEnabled }
        viewModel.actionSaveAutoDiscoveredInverter()

        // Waits on the texts the screen renders, since the failed start only shows once the save
        // and both refused starts have been answered.
        awaitMainClock(Duration.ofMillis(200), 30_000) { "Retry" in texts(view) }
        assertEquals(true, viewModel.homegridInverterSetupUiState.value.batteryTestUiState is BatteryTestUiState.FailedStart)
        assertEquals(true, "Failed starting" in texts(view))
    }
}
