/*
 * Tests the PIN step by building its view model on the real repository, with the Retrofit and
 * SignalR clients pointed at a MockWebServer. Each test queues the backend's reply, drives the
 * view model, and reads both the recorded request and what the view model emitted. Collectors
 * launched on the Main-dispatcher scope copy flow values into local variables, and the test waits
 * until those become non-null. The navigation tests host the real fragments in an activity whose
 * injector hands them the prepared view model, then check the destination, the dialogs and the
 * focus. After each test the collectors are cancelled and the server is shut down.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.texts
import com.norriria.watts.core.ViewModelFactory
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.awaitMain
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.UriDecoder
import com.norriria.watts.injection.factories.RetrofitFactory
import com.norriria.watts.signalr.SignalRSocket
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridSignalRDataLiveSource
import com.norriria.watts.velvonex.feature.homegrid.di.HomegridModule
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The installer enters the controller's PIN and the backend approves the binding. */
@OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridCollectPinViewModelTest {
    /**
     * Started as soon as it is built, so `server.url` already works when `viewModel()` builds the
     * clients. JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // The scope is cancelled before the server shuts down, so no collector outlives the server
        // it reads from.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Wires the view model the way the module's providers do, over the mock server. The serial
     * number comes in URI-encoded; the success test expects `SerialNumber("HG23/0001234")` from
     * it, so the view model decodes it through `UriDecoder`.
     */
    private fun viewModel(): HomegridCollectPinViewModel {
        val logger = DummyLogger()
        // The base URL is the server's root. The paths asserted below therefore begin with
        // `/homegrid/api/v1`.
        val retrofit = RetrofitFactory.getRetrofit(OkHttpClient(), server.url("/").toString())
        val live = HomegridSignalRDataLiveSource(SignalRSocket(server.url("/hub").toString(), object : SignalRSocket.AccessTokenProvider {
            override fun provideAccessToken() = "token"
        }), logger)
        val repository = HomegridModule.provideHomeGridControllerRepository(HomegridModule.provideHomeGridRemoteDataSource(retrofit, logger), live)
        // The route carries its arguments URI-encoded.
        val arguments = SavedStateHandle(mapOf<String, Any?>("serialNo" to "HG23%2F0001234", "locationId" to "loc-1"))
        return HomegridCollectPinViewModel(HomegridApproveBindingUseCase(repository), arguments, UriDecoder())
    }

    /**
     * Waits until `read` gives a non-null value, then calls it once more and returns that result.
     * For example, `await { approved }` returns the serial number once the `successEvent`
     * collector has stored it.
     */
    private fun <T> await(read: () -> T?): T? { awaitMain { read() != null }; return read() }

    private fun enterPin(viewModel: HomegridCollectPinViewModel, pin: String) {
        // Keeps a subscriber on `isConnectButtonEnabled` while the PIN is typed and checked. Every
        // call adds another collector, and all of them live until `stop` cancels the scope.
        scope.launch { viewModel.isConnectButtonEnabled.collect { } }
        viewModel.inputPin(pin)
        // `takeIf { it }` turns `false` into null, so the wait continues until the button reads
        // enabled. Only then is `actionConnect` called.
        await { viewModel.isConnectButtonEnabled.value.takeIf { it } }
        viewModel.actionConnect()
    }

    @Test
    fun theRightPinApprovesTheBindingAndMovesOn() {
        val viewModel = viewModel()
        var approved: SerialNumber? = null
        // The collector is launched before the connect, so the success event cannot be emitted
        // before anyone listens.
        scope.launch { viewModel.successEvent.collect { approved = it } }
        // An empty 200 reply stands for an accepted PIN.
        server.enqueue(MockResponse())
        enterPin(viewModel, "4711")
        assertEquals(SerialNumber("HG23/0001234"), await { approved })
        val request = server.takeRequest()
        // The `%2F` to `/` replace lets the check pass whether the slash inside the serial number
        // is sent encoded or plain.
        assertEquals("/homegrid/api/v1/homeGrid/HG23/0001234/bindingApproval", request.requestUrl!!.encodedPath.replace("%2F", "/"))
        assertEquals("""{"pinCode":"4711"}""", request.body.readUtf8())
    }

    @Test
    fun aWrongPinIsShownByThePinFieldWhileAnOfflineControllerShowsTheScreenError() {
        val viewModel = viewModel()
        var error: Throwable? = null
        var failed: Result.Error? = null
        scope.launch { viewModel.error.collect { error = it } }
        // `actionConnect` is also collected as a flow of `Result`. Only its `Result.Error` values
        // are kept; any other value resets `failed` to null.
        scope.launch { viewModel.actionConnect.collect { failed = it as? Result.Error } }
        // A 400 reply with error code `BAD_PIN` must come back as `HomegridSetupBadPinException`.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorCode":"BAD_PIN","errorMessage":"wrong"}"""))
        var fieldError: Throwable? = null
        scope.launch { viewModel.inputPin.error.collect { fieldError = it } }
        enterPin(viewModel, "0000")
        assertTrue(await { failed }!!.exception is HomegridSetupBadPinException)
        // The field shows the refused PIN, and the screen shows no error of its own
        assertTrue(await { fieldError } is HomegridSetupBadPinException)
        // This is read right after the field error arrived. At that point the screen-wide `error`
        // has still seen nothing.
        assertNull(error)

        // The user types another PIN and connects while the Homegrid is offline
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"errorCode":"NO_CONNECTION_TO_DEVICE","errorMessage":"offline"}"""))
        // The second `enterPin` queues another connect. An offline controller must reach the
        // screen-wide `error` flow, not the PIN field.
        enterPin(viewModel, "1234")
        assertTrue(await { error } is HomegridSetupNoConnectionToDeviceException)
    }

    /** Hosts the onboarding's and the pairing's screens, injecting them as the app's graph does. */
    class Host : FragmentActivity(), HasAndroidInjector {
        var viewModel: HomegridCollectPinViewModel? = null
        /**
         * The fragments are injected through this activity. Both kinds get a `DummyLogger` and a
         * factory returning `viewModel`. `viewModel` must therefore be set before a fragment is
         * added, or the `!!` throws.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            (fragment as? HomegridOnboardingCollectPinFragment)?.let {
                it.logger = DummyLogger()
                it.viewModelFactory = ViewModelFactory { viewModel!! }
            }
            (fragment as? HomegridPairingCollectPinFragment)?.let {
                it.logger = DummyLogger()
                it.viewModelFactory = ViewModelFactory { viewModel!! }
            }
        }
    }

    /** In the flow [flowGraph] started at its PIN step [pinStep], a connect leads on to [nextStep]; Back from there stays on the PIN step. */
    private fun backFromTheNextStepStaysOnThePinStep(flowGraph: Int, pinStep: Int, nextStep: Int) {
        // The choreographer is paused so that frames follow the main looper's clock, which the
        // `awaitMainClock` steps move on.
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        // The view model is set in `apply`, straight after `setup()` and before any fragment
        // exists, so the injector always finds it.
        val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = viewModel() }
        val navHost = NavHostFragment()
        // `commitNow` attaches the `NavHostFragment` at once. Its `navController` is read on the
        // next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // The app's dashboard graph is started at the flow's nested graph. The next line starts
        // that nested graph at the PIN step, so the PIN screen is the first screen shown.
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(flowGraph) }
        val flow = (graph.findNode(flowGraph) as NavGraph).apply { setStartDestination(pinStep) }
        // A plain screen stands in for the next step, whose screen is not looked at here
        (flow.findNode(nextStep) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        // These arguments reach the start destination. Here the serial number is passed unencoded.
        nav.setGraph(graph, bundleOf("serialNo" to "HG2300001234", "locationId" to "loc-1"))
        fun at() = nav.currentDestination?.id
        // Queues the approval reply that the connect below consumes.
        server.enqueue(MockResponse())
        host.viewModel!!.inputPin("4711")
        // The view model is driven directly rather than through the screen. Connect is only called
        // once the button reads enabled.
        awaitMainClock(Duration.ofMillis(50), 5_000) { host.viewModel!!.isConnectButtonEnabled.value }
        host.viewModel!!.actionConnect()
        // After the successful approval, the fragment itself must navigate on to `nextStep`.
        awaitMainClock(Duration.ofMillis(50), 5_000) { at() == nextStep }
        assertEquals(nextStep, at())
        // The user goes back to the PIN step, e.g. to enter another PIN
        nav.popBackStack()
        // This condition should never come true. The wait therefore runs to its bound, giving any
        // late navigation away from the PIN step time to happen before the assertion.
        awaitMainClock(Duration.ofMillis(50), 1_000) { at() != pinStep }
        assertEquals(pinStep, at())
    }

    /** The pairing's PIN step follows the typed-in serial number or the connecting step (plain screens stand in for them): Back from it asks first and stays. */
    @Test
    fun backFromThePairingsPinStepAsksFirst() {
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val asked = "Do you want to exit the setup?"
        // Each previous step gets its own host and view model. `ShadowDialog.getShownDialogs()`
        // keeps the dialogs of earlier iterations, so iteration `i` expects `i + 1` matching
        // dialogs in all.
        listOf(R.id.draleRoManualPairingFragment, R.id.homegridPairingConnectionConnectingFragment).forEachIndexed { i, previousStep ->
            val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = viewModel() }
            val navHost = NavHostFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
            val nav = navHost.navController
            val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.homegrid_graph) }
            val flow = (graph.findNode(R.id.homegrid_graph) as NavGraph).apply { setStartDestination(previousStep) }
            (flow.findNode(previousStep) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
            nav.setGraph(graph, bundleOf("serialNo" to "HG2300001234", "locationId" to "loc-1"))
            // Navigating here from the previous step puts that step under the PIN step on the back
            // stack.
            nav.navigate(R.id.homegridPairingCollectPinFragment, bundleOf("serialNo" to "HG2300001234", "locationId" to "loc-1"))
            awaitMainClock(Duration.ofMillis(50)) { "Enter pin" in texts(host.window.decorView) }
            // Back must open the exit question rather than pop to the previous step.
            host.onBackPressedDispatcher.onBackPressed()
            awaitMainClock(Duration.ofMillis(50), 2_000) { ShadowDialog.getShownDialogs().count { asked in texts(it.window!!.decorView) } > i }
            assertEquals(R.id.homegridPairingCollectPinFragment, nav.currentDestination?.id)
            assertEquals(i + 1, ShadowDialog.getShownDialogs().count { asked in texts(it.window!!.decorView) })
        }
    }

    /** The onboarding's PIN step, as its navigation graph opens it. */
    private fun showOnboardingPinStep(): Host {
        // Starts the onboarding graph straight at its PIN fragment. The caller drives
        // `host.viewModel`.
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get().apply { viewModel = viewModel() }
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        val graph = nav.navInflater.inflate(R.xml.navigation_dashboard).apply { setStartDestination(R.id.onboarding_graph) }
        (graph.findNode(R.id.onboarding_graph) as NavGraph).setStartDestination(R.id.homeGridOnboardingCollectPinFragment)
        nav.setGraph(graph, bundleOf("serialNo" to "HG2300001234", "locationId" to "loc-1"))
        return host
    }

    /** The onboarding's PIN step: a binding approval the backend fails tells the installer in words, not the exception, in the error dialog with its Try again button. */
    @Test
    fun aFailedApprovalShowsItsMessageInTheDialog() {
        val host = showOnboardingPinStep()
        // A bare 500 reply carries no error code.
        server.enqueue(MockResponse().setResponseCode(500))
        host.viewModel!!.inputPin("4711")
        awaitMainClock(Duration.ofMillis(50), 5_000) { host.viewModel!!.isConnectButtonEnabled.value }
        host.viewModel!!.actionConnect()
        // Lists the texts of the most recent dialog, or an empty list when no dialog has been
        // shown.
        fun dialog() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()
        awaitMainClock(Duration.ofMillis(50), 5_000) { dialog().isNotEmpty() }
        // The dialog must hold exactly the generic message and one button, with no exception text.
        assertEquals(listOf("An unexpected error occurred.", "Try again"), dialog())
    }

    /** The onboarding's PIN step: Done on the keyboard with no PIN yet leaves the field (the keyboard goes) and connects nothing. */
    @Test
    fun doneWithoutAPinLeavesTheField() {
        val host = showOnboardingPinStep()
        // Collects every Compose root under a view by walking its children recursively.
        fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.children?.flatMap { roots(it) }?.toList().orEmpty()
        // Searches the unmerged semantics nodes of all roots for the PIN field's test tag.
        fun field() = roots(host.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "homegrid_onboarding_binding_enterPin_pinCode" }
        fun focused() = field()?.config?.getOrNull(SemanticsProperties.Focused) == true
        awaitMainClock(Duration.ofMillis(50)) { field() != null }
        // Focusing the field the way a tap would.
        field()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        awaitMainClock(Duration.ofMillis(50)) { focused() }
        assertTrue(focused())
        // Done with an empty field must clear the focus.
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitMainClock(Duration.ofMillis(50), 1_000) { !focused() }
        assertEquals(false, focused())
        // No approval request may reach the server.
        assertEquals(0, server.requestCount)
    }

    /**
     * In onboarding, a successful connect leads to the system settings step.
     */
    @Test
    fun backFromTheSystemSettingsStaysOnTheOnboardingsPinStep() =
        backFromTheNextStepStaysOnThePinStep(R.id.onboarding_graph, R.id.homeGridOnboardingCollectPinFragment, R.id.homeGridOnboardingSystemSettingsFragment)

    /**
     * In pairing, a successful connect leads to the pairing step.
     */
    @Test
    fun backFromThePairingStaysOnThePairingsPinStep() =
        backFromTheNextStepStaysOnThePinStep(R.id.homegrid_graph, R.id.homegridPairingCollectPinFragment, R.id.homegridPairingFragment)
}
