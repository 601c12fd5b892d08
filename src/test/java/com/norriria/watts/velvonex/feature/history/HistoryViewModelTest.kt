/*
 * Checks two things the History view model takes from outside: the stored default location, and
 * the utility tab passed through SavedStateHandle. The mock server answers each path through
 * AppWiring.answer and falls back to 404 for paths that have no answer. AppWiring is built on the
 * application context with that server. In the first test, syncLocations fills the locations
 * repository before the view model is built, so the default location can be observed.
 */
package com.norriria.watts.velvonex.feature.history

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMain
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.velvonex.feature.AppWiring
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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

/** The History screen follows the default location: the view model's target location is the stored default one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryViewModelTest {
    /**
     * The server is started inside the initializer, before AppWiring receives it further down.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // A path with no canned answer gets a 404 instead of a hanging or empty reply.
            override fun dispatch(request: RecordedRequest) = AppWiring.answer(request.path!!) ?: MockResponse().setResponseCode(404)
        }
        start()
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Declared after server, so property initialization order hands it an already started server.
     */
    private val app = AppWiring(ApplicationProvider.getApplicationContext(), server)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    @Test
    fun theStoredDefaultLocationBecomesTheTargetLocation() {
        app.syncLocations()
        val viewModel = HistoryViewModel(ObserveDefaultLocationUseCase(app.locationsRepository), SavedStateHandle(), Dispatchers.Default)
        // What HistoryScreen collects: the loaded location and the target id it compares it with
        scope.launch { viewModel.currentLocation.collect { } }
        // Both must be set: the loaded location and the target id are read from separate flows.
        awaitMain { viewModel.currentLocation.value is Result.Success && viewModel.targetLocationId.value != null }
        // data is nullable, hence the safe call; the seeded default location is expected to be
        // loc-1.
        assertEquals(LocationId("loc-1"), (viewModel.currentLocation.value as Result.Success).data?.id)
        assertEquals(LocationId("loc-1"), viewModel.targetLocationId.value)
    }

    @Test
    fun theHeatingTabAskedForByTheCallerIsShown() {
        // "DISTRICT_HEATING" is the caller's utilityType argument, expected to select
        // HistoryUtility.HEATING.
        val viewModel = HistoryViewModel(ObserveDefaultLocationUseCase(app.locationsRepository),
            SavedStateHandle(mapOf("utilityType" to "DISTRICT_HEATING")), Dispatchers.Default)
        // As HistoryScreen's first composition does: it writes back the flow's initial tab before it collects the flow
        viewModel.updateInitialUtilitySelection(viewModel.initialUtilitySelection.value)
        scope.launch { viewModel.initialUtilitySelection.collect { } }
        // Passes only if the write-back above left the tab requested through SavedStateHandle in
        // place.
        awaitMain { viewModel.initialUtilitySelection.value == HistoryUtility.HEATING }
        assertEquals(HistoryUtility.HEATING, viewModel.initialUtilitySelection.value)
    }
}
