/*
 * Drives the onboarding system settings view model against a MockWebServer whose answers depend on
 * the request method, with the view model wired by hand through the real Retrofit, remote data
 * source and repository. The serial number goes in through SavedStateHandle, so every request path
 * carries HG2300001234. The first test reads the offered fuse ratings, picks one, types a PV size
 * and saves. The second renders the shared settings screen, fails the first fetch and retries
 * through the screen's Retry control. Collectors run on a Main-dispatcher scope that stop()
 * cancels before shutting the server down.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.di.HomegridModule
import com.norriria.watts.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
import com.norriria.watts.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreen
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older onboarding system settings: the controller's fuse ratings are offered and the chosen settings saved. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingSystemSettingsViewModelTest {
    private val server = MockWebServer()
    /**
     * Collectors launched here run on the main thread; stop() cancels this scope so none of them
     * outlives the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Each non-GET request is recorded as its path and body; the save test expects exactly one
     * entry, and the retry test expects none.
     */
    private val saved = mutableListOf<String>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theControllersFuseRatingsAreOfferedAndTheChosenSettingsSaved() {
        // Any GET gets the settings body; every other method is treated as the save and answered
        // with an empty 200.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "GET" -> MockResponse().setBody("""{"gridInputMaxPower":25,"maxPvPower":6.5,"fuseRatings":[16,25,35]}""")
                else -> MockResponse().also { saved += "${request.path} ${request.body.readUtf8()}" }
            }
        }
        server.start()
        val viewModel = viewModel()
        // An empty collector keeps a subscriber on uiState, so state that is only produced while
        // observed keeps updating.
        scope.launch { viewModel.uiState.collect { } }
        // Waits for the initial fetch to finish; the ratings [16,25,35] from the body are then
        // expected as FuseRating values in the same order.
        awaitMain { !viewModel.uiState.value.isGetSettingsLoading }
        assertEquals(listOf(16, 25, 35).map(::FuseRating), viewModel.uiState.value.fuseRatings)

        viewModel.inputFuseRating(FuseRating(35))
        // Picking a fuse rating recomputes the state: the save button is enabled before anything is saved
        awaitMain { viewModel.uiState.value.isSaveButtonEnabled }
        assertEquals(true, viewModel.uiState.value.isSaveButtonEnabled)
        viewModel.inputPvPlantSize("8.2")
        // The saved body is expected to combine both inputs: gridInputMaxPower 35 from the chosen
        // fuse rating and maxPvPower 8.2 from the typed text.
        viewModel.actionSaveSettings()
        awaitMain { viewModel.uiState.value.isSaveSuccess }

        assertEquals(true, viewModel.uiState.value.isSaveSuccess)
        // The button stays enabled after a successful save.
        assertEquals(true, viewModel.uiState.value.isSaveButtonEnabled)
        assertEquals(listOf("""/homegrid/api/v1/homeGrid/HG2300001234/systemSettings {"gridInputMaxPower":35,"maxPvPower":8.2}"""), saved)
    }

    /**
     * The get and save use cases share one repository. The SignalR socket points at /hub on the
     * same server and is given a fixed token.
     */
    private fun viewModel(): HomegridOnboardingSystemSettingsViewModel {
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        return HomegridOnboardingSystemSettingsViewModel(
            HomegridGetSystemSettingsUseCase(repository),
            HomegridSaveSystemSettingsUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234")),
            UriDecoder(),
        )
    }

    @Test
    fun retryOnTheConnectionErrorFetchesTheSettingsAgain() {
        // Counts GETs so that only the first fails with 500 and every later one returns the
        // settings; the final check expects exactly 2.
        val gets = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.method == "GET" && gets.incrementAndGet() == 1 -> MockResponse().setResponseCode(500)
                request.method == "GET" -> MockResponse().setBody("""{"gridInputMaxPower":25,"maxPvPower":6.5,"fuseRatings":[16,25,35]}""")
                else -> MockResponse().also { saved += request.path!! }
            }
        }
        server.start()
        val viewModel = viewModel()
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Composes the shared settings screen with empty callbacks and isSaveEnabled true, so the
        // retry has to go through the composed UI rather than a direct view model call.
        val view = ComposeView(activity).apply { setContent { HomegridSystemSettingsScreen(viewModel, {}, {}, isSaveEnabled = true) } }
        activity.setContentView(view)
        // Searches the merged semantics tree of the Compose root for a node whose text includes
        // Retry. It returns null while that root is not a RootForTest or while no such node
        // exists.
        fun retry() = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Retry" } == true }
        awaitMainClock(Duration.ofMillis(50)) { retry() != null }
        // Runs the node's click action the way a tap would, which should issue the second GET.
        retry()!!.config[SemanticsActions.OnClick].action!!()
        awaitMainClock(Duration.ofMillis(50)) { viewModel.uiState.value.fuseRatings.isNotEmpty() && viewModel.uiState.value.error == null }

        assertEquals(2, gets.get())
        assertEquals(listOf(16, 25, 35).map(::FuseRating), viewModel.uiState.value.fuseRatings)
        assertEquals(null, viewModel.uiState.value.error)
        // A retry must not send any save request.
        assertEquals(emptyList<String>(), saved)
    }
}
