/*
 * Tests the add-location view model under Robolectric over a MockWebServer that serve configures.
 * Geolocation requests get a single address suggestion, other GETs get the controller's current
 * address, and every remaining request gets the save response passed in. viewModel builds the view
 * model from the real modules over that server, with a serial number in its saved state that
 * appears in the request paths. The tests type a search, select the suggestion and confirm,
 * waiting through await as the main looper's clock moves. They then check the requests sent, the
 * error text shown, or the navigation back stack after the finished step hands off to pairing.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.R
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.NetworkErrorFormatterModule
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.injection.remotemodules.GeoLocationModule
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The installer searches the site's address, picks a suggestion and saves it for the controller. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridOnboardingAddLocationViewModelTest {
    /**
     * A fresh instance per test gives each test a server that starts once, inside serve.
     */
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A copy-on-write list, because the dispatcher appends from the server's threads while the
     * test reads it.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun stop() {
        // The scope is cancelled before shutdown, so no collector calls a server that has gone.
        scope.cancel()
        server.shutdown()
    }

    /** The search waits half a second on the main looper's clock, which moves on while waiting. */
    private fun <T> await(read: () -> T?): T? { awaitMainClock(Duration.ofMillis(100), 10_000, 10) { read() != null }; return read() }

    /** The backend answers a suggestion for the search, the controller's address, and [saved] for the save. */
    private fun serve(saved: MockResponse = MockResponse()) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Each request is recorded with its body, so the first test can compare the exact
                // JSON that was saved.
                requests += "${request.method} ${request.path} ${request.body.readUtf8()}".trim()
                return when {
                    // The geolocation path is checked first, so a GET for suggestions never gets
                    // the controller's address.
                    request.path!!.startsWith("/geolocation/") -> MockResponse().setBody(
                        """[{"Id":"s-1","DisplayName":"Main St 4, 2100 Town","Address":"Main St","HouseNumber":"4","Floor":null,"Door":null,
                            "City":"Town","PostalCode":"2100","Longitude":"12.57","Latitude":"55.68"}]"""
                    )
                    // This is the address the controller already has, which the search field
                    // starts with, as the first test checks.
                    request.method == "GET" -> MockResponse().setBody(
                        """{"latitude":55.7,"longitude":12.5,"streetName":"Old St","houseNumber":"1","postalCode":2100,"cityName":"Town"}"""
                    )
                    else -> saved
                }
            }
        }
        // The server starts only after the dispatcher is in place.
        server.start()
    }

    private fun viewModel(): HomegridOnboardingAddLocationViewModel {
        val logger = DummyLogger()
        // Geolocation and controller calls share this Retrofit, so all of them reach the mock
        // server.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        val geo = GeoLocationModule()
        return HomegridOnboardingAddLocationViewModel(
            GetAddressSuggestionsUseCase(
                geo.provideGeoLocationRepository(geo.provideGeoLocationService(retrofit), NetworkErrorFormatterModule().provideNetworkErrorFormatter())
            ),
            HomegridSaveLocationUseCase(repository),
            HomegridGetLocationUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234")),
            UriDecoder(),
        )
    }

    @Test
    fun aPickedSuggestionIsSavedAsTheControllersAddress() {
        serve()
        val viewModel = viewModel()
        // These variables are written by the collectors below and read by await on the same main
        // thread.
        var suggestions: AddressList? = null
        var saved: Unit? = null
        var search: String? = null
        scope.launch { viewModel.inputAddressSearch.rawValue.collect { search = it } }
        scope.launch { viewModel.uiState.collect { } }
        scope.launch { viewModel.addressSuggestions.collect { suggestions = (it as? Result.Success)?.value } }
        // successEvent emits Unit once the save succeeds, and saved keeps the last such value.
        scope.launch { viewModel.successEvent.collect { saved = it } }
        // The search field starts with the address the controller already has.
        assertEquals("Old St 1, 2100 Town", await { search })

        viewModel.inputAddressSearch("Main St 4")
        // The search must yield exactly one suggestion; singleOrNull keeps await waiting while the
        // list is empty.
        val address = await { suggestions?.value?.singleOrNull() }!!
        assertEquals("Main St 4, 2100 Town", address.name)
        viewModel.inputAddressSelect(address)
        await { viewModel.uiState.value.takeIf { it.isConfirmButtonEnabled } }
        viewModel.actionConfirm()

        assertEquals(Unit, await { saved })
        // distinct drops repeated calls and keeps the order of first use. The POST shows the
        // suggestion's coordinates and postal code turned from strings into numbers, for example
        // "55.68" into 55.68 and "2100" into 2100.
        assertEquals(
            listOf(
                "GET /homegrid/api/v1/homeGrid/HG2300001234/geoLocation",
                "GET /geolocation/api/v1/address/autocomplete/Main%20St%204?code=YOUR_FUNCTION_KEY",
                """POST /homegrid/api/v1/homeGrid/HG2300001234/geoLocation {"latitude":55.68,"longitude":12.57,"streetName":"Main St","houseNumber":"4","postalCode":2100,"cityName":"Town"}""",
            ),
            requests.distinct(),
        )
    }

    @Test
    fun aSaveTheBackendFailsIsToldInWords() {
        // Only the save gets a 500, so the search and selection succeed and the failure comes at
        // confirm.
        serve(saved = MockResponse().setResponseCode(500))
        val viewModel = viewModel()
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HomegridOnboardingAddLocationScreen(viewModel, {}, {}, {}) }
        var suggestions: AddressList? = null
        scope.launch { viewModel.addressSuggestions.collect { suggestions = (it as? Result.Success)?.value } }
        // The search is typed only after the initial load, so the controller's address does not
        // overwrite it.
        await { viewModel.uiState.value.takeIf { !it.isInitialLoading } }
        viewModel.inputAddressSearch("Main St 4")
        viewModel.inputAddressSelect(await { suggestions?.value?.singleOrNull() }!!)
        await { viewModel.uiState.value.takeIf { it.isConfirmButtonEnabled } }
        viewModel.actionConfirm()

        // This collects a node and all its descendants in the unmerged tree.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // This returns the first RootForTest found depth-first under a view, or null if there is
        // none.
        fun root(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun texts() = all(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The wait goes on until more than six texts are shown, so the index read below exists.
        awaitMainClock(Duration.ofMillis(50), 5_000) { texts().size > 6 }
        // Index 3 depends on the order of Text nodes in the screen's tree, which holds the error
        // message once the save has failed.
        assertEquals("An unexpected error occurred.", texts()[3])
    }

    /** Hosts the onboarding's screens, injecting them as the app's graph does. */
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * Each BaseVelvoNexFragment gets a DummyLogger set on injection, and other objects are
         * left as they are.
         */
        override fun androidInjector() = AndroidInjector<Any> { (it as? BaseVelvoNexFragment)?.logger = DummyLogger() }
    }

    @Test
    fun goingOnToPairingFromTheFinishedStepLeavesNoOnboardingStepBehindTheHomegridTab() {
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navHost = NavHostFragment()
        // commitNow adds the NavHostFragment synchronously, so its navController can be used on
        // the next line. Making it the primary navigation fragment lets it handle back navigation.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // The graph starts at the device list, so that screen is the bottom of the back stack that
        // the final check expects.
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.homegridSettingsDeviceListFragment) }
        // The device list the onboarding is opened from and the Homegrid tab stand in as plain screens
        (graph.findNode(R.id.homegridSettingsDeviceListFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        ((graph.findNode(R.id.homegrid_nav_graph) as NavGraph).findNode(R.id.homegridDashboardFragment) as FragmentNavigator.Destination)
            .setClassName(Fragment::class.java.name)
        nav.setGraph(graph, bundleOf("locationId" to "loc-1"))
        // This enters the onboarding graph and then goes straight to its finished step, so the
        // earlier steps are on the back stack when pairing begins.
        nav.navigate(R.id.onboarding_graph, bundleOf("locationId" to "loc-1"))
        nav.navigate(R.id.homeGridOnboardingFinishedFragment, bundleOf("locationId" to "loc-1"))

        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun root(view: View): RootForTest? = view as? RootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // The search finds the node showing the text, then walks up to the nearest ancestor with
        // an OnClick action, because the text node itself may not be clickable.
        fun button(view: View?, text: String) = view?.let { root(it) }?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
        // This reads the view of the fragment currently shown by the NavHostFragment.
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment?.view
        awaitMainClock(Duration.ofMillis(50), 5_000) { button(screen(), "Pairing") != null }
        button(screen(), "Pairing")!!.config[SemanticsActions.OnClick].action!!()
        // The pairing button opens a confirm dialog, so the Confirm button is searched in the
        // latest dialog's window.
        awaitMainClock(Duration.ofMillis(50), 5_000) { button(ShadowDialog.getLatestDialog()?.window?.decorView, "Confirm") != null }
        button(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")!!.config[SemanticsActions.OnClick].action!!()
        // The test waits until navigation lands on the dashboard destination inside the
        // controller's nested graph.
        awaitMainClock(Duration.ofMillis(50), 5_000) { nav.currentDestination?.id == R.id.homegridDashboardFragment }
        assertEquals(R.id.homegridDashboardFragment, nav.currentDestination?.id)
        // Back from the Homegrid tab leads to the device list, not into the finished setup again
        nav.popBackStack()
        assertEquals(R.id.homegridSettingsDeviceListFragment, nav.currentDestination?.id)
    }
}
