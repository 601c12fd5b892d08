/*
 * Tests the system-settings onboarding view model against a MockWebServer. Every GET answers with
 * the settings JSON given to viewModel(), and every other call is recorded in saved and answered
 * with the test's response. loadChangeAndSave collects the state and both inputs, waits for the
 * loaded values, picks a new fuse rating and PV size, and saves. Each test then checks the request
 * sent or the state the answer produced.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSaveSystemSettingsOutOfBoundsException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.FuseRating
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase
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

/** The installer sets the grid fuse and the PV plant size of the new controller. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingSystemSettingsViewModelTest {
    private val server = MockWebServer()
    /**
     * Collectors run on the main dispatcher and are cancelled after each test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Path and body of each non-GET request, in arrival order; empty when nothing was saved.
     */
    private val saved = mutableListOf<String>()

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * The default settings give a grid input of 25, which is among the fuse ratings, so that
     * rating is preselected. A test can pass settings without it.
     */
    private fun viewModel(
        saveAnswer: MockResponse,
        settings: String = """{"gridInputMaxPower":25,"maxPvPower":6.5,"fuseRatings":[16,25,35]}""",
    ): HomegridOnboardingSystemSettingsViewModel {
        server.dispatcher = object : Dispatcher() {
            // Dispatches on the method alone, so any GET gets the settings and any other request
            // is taken as a save.
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "GET" -> MockResponse().setBody(settings)
                else -> saveAnswer.also { saved += "${request.path} ${request.body.readUtf8()}" }
            }
        }
        server.start()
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

    /**
     * Polls the main looper until read returns non-null, then returns a fresh read.
     */
    private fun <T> await(read: () -> T?): T? { awaitMain { read() != null }; return read() }

    /**
     * First expects the loaded values: ratings 16, 25 and 35, the loaded grid input 25 as the
     * picked rating, and the PV size as the text 6.5. It then picks 35 and enters 8.2, and saves
     * only after both raw inputs show the new values, so the save cannot read the old ones.
     */
    private fun loadChangeAndSave(viewModel: HomegridOnboardingSystemSettingsViewModel) {
        var fuse: FuseRating? = null
        var pv: String? = null
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.inputFuseRating.rawValue.collect { fuse = it } }
        scope.launch { viewModel.inputPvPlantSize.rawValue.collect { pv = it } }
        await { viewModel.uiState.value.takeIf { it.isSaveButtonEnabled } }
        assertEquals(listOf(16, 25, 35).map(::FuseRating), viewModel.uiState.value.fuseRatings)
        // Pairs the two collected values; the pair stays null until both have arrived.
        assertEquals(FuseRating(25) to "6.5", await { fuse?.let { f -> pv?.let { f to it } } })

        viewModel.inputFuseRating(FuseRating(35))
        viewModel.inputPvPlantSize("8.2")
        await { pv?.takeIf { it == "8.2" && fuse == FuseRating(35) } }
        viewModel.actionSaveSettings()
    }

    @Test
    fun theControllersSettingsAreShownAndTheChangedOnesSaved() {
        val viewModel = viewModel(MockResponse())
        loadChangeAndSave(viewModel)
        assertTrue(await { viewModel.uiState.value.isSaveSuccess.takeIf { it } }!!)
        // The save body carries the picked rating as gridInputMaxPower and the typed text parsed
        // to the number 8.2.
        assertEquals(listOf("""/homegrid/api/v1/homeGrid/HG2300001234/systemSettings {"gridInputMaxPower":35,"maxPvPower":8.2}"""), saved)
    }

    @Test
    fun aValueTheControllerRejectsIsShownAsItsError() {
        // A 400 whose errorCode is OUT_OF_BOUNDS is expected to surface as the out-of-bounds
        // exception, with the save not counted as a success.
        val viewModel = viewModel(MockResponse().setResponseCode(400).setBody("""{"errorCode":"OUT_OF_BOUNDS","errorMessage":"too big"}"""))
        loadChangeAndSave(viewModel)
        assertTrue(await { viewModel.uiState.value.error } is HomegridSetupSaveSystemSettingsOutOfBoundsException)
        assertEquals(false, viewModel.uiState.value.isSaveSuccess)
    }

    @Test
    fun aSecondSaveAfterTheFirstWasHandledIsReportedAgain() {
        val viewModel = viewModel(MockResponse())
        loadChangeAndSave(viewModel)
        assertTrue(await { viewModel.uiState.value.isSaveSuccess.takeIf { it } }!!)
        // What the screen does once it has handled the save
        viewModel.successEvent.reset()
        val flags = mutableListOf<Boolean>()
        // Adds the flag only when it differs from the last one added, so the list records changes
        // rather than every emission.
        scope.launch { viewModel.uiState.collect { if (flags.lastOrNull() != it.isSaveSuccess) flags += it.isSaveSuccess } }
        awaitMain { flags.isNotEmpty() }

        viewModel.actionSaveSettings()
        // Done once the second save has reached the server and the flag has changed twice after
        // the first value seen.
        awaitMain { saved.size == 2 && flags.size == 3 }
        // The screen's effect is keyed on the flag, so it flips again for the second save
        assertEquals(listOf(true, false, true), flags)
    }

    @Test
    fun savingWithoutAFuseRatingLoadedOrPickedEndsInAnError() {
        // The controller has no fuse rating set yet
        val viewModel = viewModel(MockResponse(), settings = """{"maxPvPower":6.5,"fuseRatings":[16,25,35]}""")
        var pv: String? = null
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.inputPvPlantSize.rawValue.collect { pv = it } }
        await { viewModel.uiState.value.takeIf { it.isSaveButtonEnabled } }
        assertEquals("6.5", await { pv })

        // The user presses OK without picking a fuse rating
        viewModel.actionSaveSettings()
        // Waits for the error and for the saving flag to clear. The view model refuses the save
        // itself, so saved stays empty.
        val state = await { viewModel.uiState.value.takeIf { it.error != null && !it.isSavingLoading } }
        assertEquals("Must select fuse rating", state?.error?.message)
        assertEquals(emptyList<String>(), saved)
    }
}
