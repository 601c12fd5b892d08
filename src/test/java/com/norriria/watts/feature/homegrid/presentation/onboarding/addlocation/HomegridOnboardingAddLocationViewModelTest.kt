/*
 * Runs the add-location view model against a MockWebServer that plays both the controller API and
 * the address search, recording every request it gets. The view model's flows are collected on a
 * main-dispatcher scope into local variables. A polling helper advances the main looper's clock
 * until each expected value shows up. The test types an address, picks the one suggestion and
 * confirms, then checks the request sequence and its POST body.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.feature.homegrid.di.HomegridModule
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.GeoLocationModule
import com.norriria.watts.signalr.SignalRSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/** The older add-location step: the installer searches the site's address, picks a suggestion and saves it for the controller. */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingAddLocationViewModelTest {
    /**
     * Started inside the test only after its dispatcher is set, and shut down in stop().
     */
    private val server = MockWebServer()
    /**
     * Collectors run on the main looper, so they only see new values while the await helper
     * advances it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Written from the server's threads and read by the test thread, hence the copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        // Cancels the collectors before the server goes away.
        scope.cancel()
        server.shutdown()
    }

    /** The search waits half a second on the main looper's clock, which moves on while waiting. */
    private fun <T> await(read: () -> T?): T? { awaitMainClock(Duration.ofMillis(100), 10_000, 10) { read() != null }; return read() }

    @Test
    fun aPickedSuggestionIsSavedAsTheControllersAddress() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is kept as method, path and body; trim drops the trailing space
                // when the body is empty.
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                return when {
                    // Address search answer: one suggestion whose coordinates and postal code are
                    // strings.
                    request.path!!.startsWith("/geolocation/") -> MockResponse().setBody(
                        """[{"Id":"s-1","DisplayName":"Main St 4, 2100 Town","Address":"Main St","HouseNumber":"4","Floor":null,"Door":null,
                            "City":"Town","PostalCode":"2100","Longitude":"12.57","Latitude":"55.68"}]"""
                    )
                    // Any other GET is the controller's stored location.
                    request.method == "GET" -> MockResponse().setBody(
                        """{"latitude":55.7,"longitude":12.5,"streetName":"Old St","houseNumber":"1","postalCode":2100,"cityName":"Town"}"""
                    )
                    else -> MockResponse()
                }
            }
        }
        server.start()
        val logger = DummyLogger()
        // Controller and geolocation calls share one Retrofit client on the server's base URL.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        // The repository needs a live source; its socket points at the mock server with a fixed
        // token.
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val geo = GeoLocationModule()
        // The serialNo in the saved state becomes part of each controller path.
        val viewModel = HomegridOnboardingAddLocationViewModel(
            GetAddressSuggestionsUseCase(
                geo.provideGeoLocationRepository(geo.provideGeoLocationService(retrofit), NetworkErrorFormatterModule().provideNetworkErrorFormatter())
            ),
            HomegridSaveLocationUseCase(repository),
            HomegridGetLocationUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234")),
            UriDecoder(),
        )
        var suggestions: List<GeoLocationDomainModel>? = null
        var saved: Unit? = null
        var search: String? = null
        var confirmEnabled = false
        // Each collector stores the latest value in a local that await reads.
        scope.launch { viewModel.inputAddressSearch.rawValue.collect { search = it } }
        scope.launch { viewModel.addressSuggestions.collect { suggestions = (it as? Result.Success)?.value } }
        scope.launch { viewModel.isConfirmButtonEnabled.collect { confirmEnabled = it } }
        scope.launch { viewModel.successEvent.collect { saved = it } }
        // The search field starts with the address the controller already has.
        assertEquals("Old St 1, 2100 Town", await { search })

        viewModel.inputAddressSearch("Main St 4")
        // singleOrNull keeps this null until exactly one suggestion arrives.
        val address = await { suggestions?.singleOrNull() }!!
        assertEquals("Main St 4, 2100 Town", address.name)
        viewModel.inputAddressSelect(address)
        // takeIf turns false into null, so the wait lasts until the button is enabled.
        await { confirmEnabled.takeIf { it } }
        viewModel.actionConfirm()

        assertEquals(Unit, await { saved })
        // distinct() keeps the first occurrence of each request in order, so repeated requests
        // don't break the check. The POST body shows the mapping from the suggestion: Latitude
        // "55.68" becomes latitude 55.68, Address becomes streetName and PostalCode "2100" becomes
        // 2100. The initial search text "Old St 1, 2100 Town" likewise comes from the GET answer's
        // streetName, houseNumber, postalCode and cityName.
        assertEquals(
            listOf(
                "GET /homegrid/api/v1/homeGrid/HG2300001234/geoLocation",
                "GET /geolocation/api/v1/address/autocomplete/Main%20St%204?code=YOUR_FUNCTION_KEY",
                """POST /homegrid/api/v1/homeGrid/HG2300001234/geoLocation {"latitude":55.68,"longitude":12.57,"streetName":"Main St","houseNumber":"4","postalCode":2100,"cityName":"Town"}""",
            ),
            requests.distinct(),
        )
    }
}
