/*
 * Tests the connecting step against a MockWebServer whose dispatcher answers each connectivity
 * check. A predicate on the check's running number decides whether that check finds the controller
 * online. The time of every check is recorded, so the tests can measure the gaps between retries
 * while the main looper's clock is moved on. Every other request, such as the binding POST, gets
 * an `isAuthenticated: true` body. The view models are built on the real repository over that
 * server, and their `connectionState` is copied into `state`. The last test instead walks the
 * onboarding screens by tapping test tags and checks where navigation ends.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingViewModel
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** After the network step (Wi-Fi or Ethernet) the app waits for the controller to come online and binds it. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridConnectionConnectingViewModelTest {
    /**
     * Not started here: `serve` starts it once its dispatcher is set. Each test calls `serve`
     * before building a repository on `server.url`.
     */
    private val server = MockWebServer()
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * The latest state seen by the collector in `startConnecting`.
     */
    private var state: ConnectionState? = null
    /**
     * Written from the server's dispatch threads and read on the test thread.
     */
    private val checkTimes = java.util.concurrent.CopyOnWriteArrayList<Long>()

    /**
     * `checks` counts only the connectivity requests, and `online` is asked about the n-th one.
     * With `online = { it >= 3 }`, checks 1 and 2 get 400 `NO_CONNECTION_TO_DEVICE` and check 3
     * gets 200. `add` always returns true, so the time is recorded before `online` is asked.
     */
    private fun serve(online: (Int) -> Boolean) {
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
    }

    /**
     * The serial number is given unencoded. It appears as-is in the asserted paths.
     */
    private fun connectingViewModel(): HomegridConnectionConnectingViewModel {
        val repository = repository()
        return HomegridConnectionConnectingViewModel(
            RequireConnectedUseCase(repository),
            HomegridInitiateBindingUseCase(repository),
            SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG2300001234", "locationId" to "loc-1")),
            UriDecoder(),
        )
    }

    /**
     * The same wiring the module's providers use, on the mock server's base URL and hub.
     */
    private fun repository(): com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository {
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        return HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
    }

    private fun startConnecting(online: (Int) -> Boolean, fromSettings: Boolean = false) {
        serve(online)
        val repository = repository()
        // The settings variant takes a `deviceId` instead of a serial number and has no binding
        // use case. It returns early after starting its own connect.
        if (fromSettings) {
            val viewModel = HomegridSettingsConnectionConnectingViewModel(
                RequireConnectedUseCase(repository),
                SavedStateHandle(mapOf<String, Any?>("deviceId" to "dev-1", "locationId" to "loc-1")),
                UriDecoder(),
            )
            scope.launch { viewModel.connectionState.collect { state = it } }
            // Idling runs the pending main-looper work, so the collector is subscribed before
            // `actionConnect` starts.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.actionConnect()
            return
        }
        val viewModel = connectingViewModel()
        scope.launch { viewModel.connectionState.collect { state = it } }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.actionConnect()
    }

    /** Gaps between checks; a check the restarted action sends right after another (in the same 100 ms step or the next) counts with it. */
    private fun retryGaps() = checkTimes.distinct()
        .fold(listOf<Long>()) { starts, time -> if (starts.isNotEmpty() && time - starts.last() < 1_000) starts else starts + time }
        .zipWithNext { a, b -> b - a }

    /** Retries wait on the main looper's clock, which moves on by the given step each time. */
    private fun runFor(step: Duration, until: () -> Boolean) = awaitMainClock(step, 5_000, 5, until)

    @Test
    fun aControllerThatComesOnlineIsBound() {
        // The first two checks fail and the third succeeds. The state must end as `Connected`,
        // taking `authenticated` from the binding reply.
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
        // The wait runs until four different check times have been recorded.
        runFor(Duration.ofMillis(100)) { checkTimes.distinct().size == 4 }
        // The check the screen's action restarts may reach the server too, before the first failure is known.
        assertTrue(checkTimes.toString(), checkTimes.size <= 5)
        // Only the last two gaps are checked. The first one may be shortened by the restarted
        // check.
        assertTrue(checkTimes.toString(), retryGaps().takeLast(2).all { it >= 2_000 })
        // A controller that is never online leaves the screen loading rather than failing.
        assertEquals(ConnectionState.Loading, state)
    }

    @Test
    fun fromDeviceSettingsAnOfflineControllerIsCheckedAgainUntilItIsOnline() {
        // The predicate reads `checkTimes`, which already holds the current check. So the check
        // that brings the count of distinct times to three is the first one answered online.
        startConnecting(online = { checkTimes.distinct().size >= 3 }, fromSettings = true)
        runFor(Duration.ofMillis(100)) { state is ConnectionState.Connected }
        assertEquals(ConnectionState.Connected(authenticated = true), state)
        // From device settings, the check uses the device id and location id instead of the serial
        // number.
        assertEquals("/homegrid/api/v1/internalHomeGrid/dev-1/locations/loc-1/connectivity", server.takeRequest().path)
        assertTrue(checkTimes.toString(), retryGaps().last() >= 2_000)
    }

    /** Hosts the onboarding's steps, injecting them as the app's graph does. */
    class Host : FragmentActivity(), HasAndroidInjector {
        var viewModel: HomegridConnectionConnectingViewModel? = null
        /**
         * Every `BaseVelvoNexFragment` gets a logger. Only the connecting fragment gets the
         * factory, which reads `viewModel` with `!!`.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as? BaseVelvoNexFragment)?.logger = DummyLogger()
            (fragment as? HomegridOnboardingConnectionConnectingFragment)?.viewModelFactory = ViewModelFactory { viewModel!! }
        }
    }

    /**
     * Inside a Compose root this walks the unmerged tree level by level. `ifEmpty { null }` ends
     * the sequence once a level has no children. Other view groups are searched child by child.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> view.children.flatMap { nodes(it) }.toList()
        else -> emptyList()
    }

    /** Taps the button tagged [tag] once it is shown. */
    private fun Host.tap(tag: String) {
        fun button() = nodes(window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        awaitMainClock(Duration.ofMillis(50)) { button() != null }
        // `checkNotNull` fails with the tag's name when the button never appeared within the wait.
        checkNotNull(button()) { "no button $tag shown" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theEthernetStepLeadsOnOnceTheControllerIsOnlineByCable() {
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        // Every check finds the controller online on its first try.
        serve(online = { true })
        val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = connectingViewModel() }
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.onboarding_graph) }
        // Starts onboarding at the network connection intro, so the whole Ethernet path is walked.
        val onboarding = (graph.findNode(R.id.onboarding_graph) as NavGraph).apply { setStartDestination(R.id.homegridOnboardingConnectionIntroFragment) }
        // A plain screen stands in for the system settings, which a bound controller leads on to
        (onboarding.findNode(R.id.homeGridOnboardingSystemSettingsFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        nav.setGraph(graph, bundleOf("serialNo" to "HG2300001234", "locationId" to "loc-1"))
        // The installer connects the controller with a network cable and taps Connect
        host.tap("homegrid_onboarding_networkConnection_intro_button_ethernet")
        host.tap("homegrid_onboarding_networkConnection_ethernet_button_connect")
        host.tap("connection_connecting_screen_continue_button")
        awaitMainClock(Duration.ofMillis(50), 2_000) { nav.currentDestination?.id == R.id.homeGridOnboardingSystemSettingsFragment }
        assertEquals(R.id.homeGridOnboardingSystemSettingsFragment, nav.currentDestination?.id)
        // The first request the server receives must be the connectivity check for the serial
        // number.
        assertEquals("GET /homegrid/api/v1/homeGrid/HG2300001234/connectivity", server.takeRequest().let { "${it.method} ${it.path}" })
    }
}
