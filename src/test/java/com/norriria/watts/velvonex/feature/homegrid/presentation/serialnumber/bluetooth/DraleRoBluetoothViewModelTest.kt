package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.texts
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.BaseVelvoNexFragment
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The app finds the Homegrid controller over Bluetooth, reads its id and binds it. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DraleRoBluetoothViewModelTest {
    /**
     * Started when the test instance is built, so server.url() is ready when viewModel() builds
     * the Retrofit and hub URLs.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Collectors launched here run on the main looper, which the await helpers drive; stop()
     * cancels them so none outlives its test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        // System properties are process-wide, so both are cleared here or the no-controller
        // setting would carry into later tests.
        System.clearProperty("watts.devices.homegrid")
        System.clearProperty("watts.devices.standin")
    }

    private fun viewModel(): DraleRoBluetoothViewModel {
        // Set before DevicesStandIn.start so the start already sees it; the no-controller test
        // sets its own property before calling this.
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        // The REST data source and the hub live source both point at the same mock server, so
        // every request the use cases make lands in its queue.
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        return DraleRoBluetoothViewModel(
            HomegridGetDeviceIdUseCase(HomegridBleDeviceRepositoryImpl(app, logger, Dispatchers.IO)),
            RequireConnectedUseCase(repository),
            HomegridBindAuthenticatedUseCase(HomegridInitiateBindingUseCase(repository)),
        )
    }

    /** The scan window and the Bluetooth library's timers run on the main looper's clock, so it moves on while waiting. */
    private fun <T> await(read: () -> T?): T? { awaitMainClock(Duration.ofMillis(50), 30_000) { read() != null }; return read() }

    @Test
    fun theNearbyControllersIdIsReadAndBound() {
        // Answers are served in order: the first goes to the connectivity check and the second to
        // the binding, whose body makes the outcome authenticated.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setBody("""{"isAuthenticated":true}"""))

        val viewModel = viewModel()
        var outcome: BindingResult? = null
        scope.launch { viewModel.successEvent.collect { outcome = it } }
        // This empty collector only keeps step subscribed, so its value stays current while the
        // search runs.
        scope.launch { viewModel.step.collect { } }

        // await returns null if the 30-second wait runs out, and that null then fails this
        // assertion instead of hanging.
        assertEquals(BindingResult.BoundAuthenticated(SerialNumber("hg-registration-0001")), await { outcome })
        // The binding is reported through successEvent alone; the step still reads Searching after
        // it.
        assertEquals(DraleRoBluetoothViewModel.Step.Searching, viewModel.step.value)
        // takeRequest yields requests in arrival order, so these two lines also check that
        // connectivity was asked before binding.
        assertEquals("/homegrid/api/v1/homeGrid/hg-registration-0001/connectivity", server.takeRequest().path)
        assertEquals("/homegrid/api/v1/homeGrid/hg-registration-0001/binding", server.takeRequest().path)
    }

    @Test
    fun withNoControllerInRangeTheScreenShowsNotFoundAndNothingIsBound() {
        System.setProperty("watts.devices.homegrid", "false")
        val viewModel = viewModel()
        scope.launch { viewModel.step.collect { } }
        // takeIf turns every other step into null, so await keeps waiting until the search has
        // ended in NotFound.
        assertEquals(DraleRoBluetoothViewModel.Step.NotFound, await { viewModel.step.value.takeIf { it == DraleRoBluetoothViewModel.Step.NotFound } })
        // No request at all means neither the connectivity check nor the binding was tried.
        assertEquals(0, server.requestCount)
    }

    /** Hosts the onboarding's Bluetooth step and the steps after it, injecting them as the app's graph does. */
    class Host : FragmentActivity(), HasAndroidInjector {
        /**
         * Must be set before a DraleRoBluetoothOnboardingFragment is injected, because the factory
         * below reads it with !!.
         */
        var viewModel: DraleRoBluetoothViewModel? = null
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as? BaseVelvoNexFragment)?.logger = DummyLogger()
            (fragment as? DraleRoBluetoothOnboardingFragment)?.viewModelFactory = ViewModelFactory { viewModel!! }
        }
    }

    /** The onboarding's navigation from its serial-number intro, with plain screens standing in for [plain]. */
    private fun onboarding(host: Host, vararg plain: Int): NavController {
        val navHost = NavHostFragment()
        // commitNow attaches the host at once, so its navController can be read on the next line;
        // as primary navigation fragment it also takes back presses.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // Starting at the onboarding graph, and inside it at the intro, skips the dashboard's own
        // screens.
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.onboarding_graph) }
        val onboarding = (graph.findNode(R.id.onboarding_graph) as NavGraph).apply { setStartDestination(R.id.draleRoIntroOnboardingFragment) }
        // Swapping the class name makes these destinations create an empty Fragment, so only the
        // navigation is exercised and not their screens.
        plain.forEach { (onboarding.findNode(it) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name) }
        nav.setGraph(graph, bundleOf("locationId" to "loc-1"))
        return nav
    }

    @Test
    fun backFromTheStepAfterTheBluetoothSearchReturnsToTheSerialNumberIntro() {
        restartComposeDispatcher()
        // With the choreographer paused, frames run only as the main clock advances, and
        // awaitMainClock advances it while polling.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = viewModel() }
        // Plain screens stand in for the intro and the system settings, whose screens are not looked at here
        val nav = onboarding(host, R.id.draleRoIntroOnboardingFragment, R.id.homeGridOnboardingSystemSettingsFragment)
        fun at() = nav.currentDestination?.id
        // Same two answers as the first test, so the search can pass the connectivity check and
        // the binding and move on to system settings.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setBody("""{"isAuthenticated":true}"""))
        nav.navigate(R.id.action_draleRoIntroOnboardingFragment_to_homegridOnboardingSerialNoBluetoothFragment, bundleOf("locationId" to "loc-1"))
        awaitMainClock(Duration.ofMillis(50), 30_000) { at() == R.id.homeGridOnboardingSystemSettingsFragment }
        assertEquals(R.id.homeGridOnboardingSystemSettingsFragment, at())
        // Back leaves the found device's next step for the intro, where the search can start again
        nav.popBackStack()
        awaitMainClock(Duration.ofMillis(50), 1_000) { at() != R.id.draleRoIntroOnboardingFragment }
        // The assertion requires the Bluetooth step to be gone from the back stack, so a single
        // pop from system settings lands on the intro.
        assertEquals(R.id.draleRoIntroOnboardingFragment, at())
    }

    @Test
    fun backFromTheConnectionStepToTheSerialNumberIntroAsksFirst() {
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        // No view model is set here, because this test never shows the Bluetooth step itself.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val nav = onboarding(host, R.id.draleRoIntroOnboardingFragment)
        // The Bluetooth search led on to the connection step: the device was found but is offline
        nav.navigate(R.id.homegridOnboardingConnectionIntroFragment, bundleOf("serialNo" to "hg-registration-0001", "locationId" to "loc-1"))
        // The awaited label shows that the connection screen has composed before back is pressed.
        awaitMainClock(Duration.ofMillis(50)) { "Connect with Wi-Fi" in texts(host.window.decorView) }
        host.onBackPressedDispatcher.onBackPressed()
        val asked = "If you go back, the search for the device ID starts again."
        // Polls for up to two seconds for a dialog with the warning text; getLatestDialog is null
        // until a dialog has been shown.
        awaitMainClock(Duration.ofMillis(50), 2_000) { ShadowDialog.getLatestDialog()?.let { asked in texts(it.window!!.decorView) } == true }
        // Back only opens the confirmation, and the destination stays at the connection step while
        // the dialog is open.
        assertEquals(R.id.homegridOnboardingConnectionIntroFragment, nav.currentDestination?.id)
        assertTrue(asked in texts(ShadowDialog.getLatestDialog()!!.window!!.decorView))
    }
}
