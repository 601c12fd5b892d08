/*
 * Tests the Wi-Fi step with `HomegridBleDeviceRepositoryImpl`, after setting the
 * `watts.devices.standin` system property and calling `DevicesStandIn.start`. `stop` clears the
 * property again. The view model combines the network-observing and Wi-Fi-setting use cases on the
 * same device repository, and its `setupStep` moves from `SelectWifi` with the scanned list to
 * `Connect` once a network is chosen. The tests collect the step, the connect result and the error
 * into variables, then wait on the main looper's clock until they hold the expected values. The
 * last test renders the Compose screen and clicks its top bar's end button.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.norriria.watts.awaitMainClock
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.common.logger.DummyLogger
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.homegrid.data.bluetooth.HomegridBleDeviceRepositoryImpl
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The installer picks the home Wi-Fi from the controller's scan and sends its password over Bluetooth. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomegridConnectionWifiViewModelTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        // Without this, the property would remain set for later tests in the same JVM.
        System.clearProperty("watts.devices.standin")
    }

    /** The Bluetooth library's timers run on the main looper's clock, so it moves on while waiting. */
    private fun <T> await(read: () -> T?): T? { awaitMainClock(Duration.ofMillis(50), 30_000) { read() != null }; return read() }

    @Test
    fun theScannedNetworksAreListedAndTheChosenOneIsJoinedWithItsPassword() {
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        // The I/O dispatcher is handed in, so the tests can swap it out.
        val device = HomegridBleDeviceRepositoryImpl(app, logger, Dispatchers.IO)
        val viewModel = HomegridConnectionWifiViewModel(
            HomegridObserveAvailableNetworksUseCase(device),
            HomegridSetWiFiUseCase(device, logger, Dispatchers.IO),
        )
        var step: Step? = null
        var joined: Result<Unit>? = null
        scope.launch { viewModel.setupStep.collect { step = it } }
        // Keeps `isConnectEnabled` subscribed, so its value follows the chosen network and the
        // password.
        scope.launch { viewModel.isConnectEnabled.collect { } }
        scope.launch { viewModel.actionConnectWifi.collect { joined = it } }

        // The step connects to the device once it is shown, with no tap.
        val list = await { (step as? Step.SelectWifi)?.networks?.list?.takeIf { it.size == 3 } }!!
        assertEquals(listOf("HomeNet", "Guest", "Neighbour"), list.map { it.name })
        // HomeNet and Neighbour are secured; Guest is open.
        assertEquals(listOf(true, false, true), list.map { it.isSecure })

        viewModel.setNetwork(list.first())
        // Choosing a network moves the step to `Connect`, carrying that network.
        assertEquals(Step.Connect(list.first()), await { step as? Step.Connect })
        viewModel.updatePassword("wattswifi")
        assertTrue(await { viewModel.isConnectEnabled.value.takeIf { it } }!!)
        viewModel.actionConnectWifi()
        // `as? Result.Success` gives null for `Loading` or `Error`, so only a success ends the
        // wait.
        assertEquals(Result.Success(Unit), await { joined as? Result.Success })
    }

    /** The controller sends its first scan result as soon as notifications are on: busy I/O threads must not lose it. */
    @Test
    fun theFirstScannedNetworkIsListedWhileTheIoThreadsAreBusy() {
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        // Delays every block by 500 ms on an I/O thread before it runs, so the repository's I/O
        // work always lags.
        val busyIo = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) =
                Dispatchers.IO.dispatch(context, Runnable { Thread.sleep(500); block.run() })
        }
        val device = HomegridBleDeviceRepositoryImpl(app, logger, busyIo)
        val viewModel = HomegridConnectionWifiViewModel(HomegridObserveAvailableNetworksUseCase(device), HomegridSetWiFiUseCase(device, logger, busyIo))
        var step: Step? = null
        scope.launch { viewModel.setupStep.collect { step = it } }
        // Neighbour is listed last. Once it is present, the earlier HomeNet must still be listed
        // too.
        val list = await { (step as? Step.SelectWifi)?.networks?.list?.takeIf { networks -> networks.any { it.name == "Neighbour" } } }!!
        assertEquals(listOf("HomeNet", "Guest", "Neighbour"), list.map { it.name })
    }

    /** An open network, which gets no password field, is joined with no password. */
    @Test
    fun anOpenNetworkIsJoinedWithoutAPassword() {
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        val device = HomegridBleDeviceRepositoryImpl(app, logger, Dispatchers.IO)
        val viewModel = HomegridConnectionWifiViewModel(HomegridObserveAvailableNetworksUseCase(device), HomegridSetWiFiUseCase(device, logger, Dispatchers.IO))
        var step: Step? = null
        var joined: Result<Unit>? = null
        scope.launch { viewModel.setupStep.collect { step = it } }
        scope.launch { viewModel.isConnectEnabled.collect { } }
        scope.launch { viewModel.actionConnectWifi.collect { joined = it } }
        val guest = await { (step as? Step.SelectWifi)?.networks?.list?.firstOrNull { it.name == "Guest" } }!!

        // `updatePassword` is never called, yet Connect must become enabled for this network.
        viewModel.setNetwork(guest)
        assertTrue(await { viewModel.isConnectEnabled.value.takeIf { it } }!!)
        viewModel.actionConnectWifi()
        // `Loading` is skipped, so the wait ends on the final result.
        assertEquals(Result.Success(Unit), await { joined?.takeIf { it !is Result.Loading } })
    }

    @Test
    fun aWrongPasswordEndsTheConnectWithAnError() {
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        val device = HomegridBleDeviceRepositoryImpl(app, logger, Dispatchers.IO)
        // On the main dispatcher the controller's wait for a connection (wiFiConnectionTimeout) runs on the main looper's clock
        val viewModel = HomegridConnectionWifiViewModel(HomegridObserveAvailableNetworksUseCase(device), HomegridSetWiFiUseCase(device, logger, Dispatchers.Main))
        var step: Step? = null
        var error: Throwable? = null
        scope.launch { viewModel.setupStep.collect { step = it } }
        scope.launch { viewModel.errorConnectToWifi.collect { error = it } }
        val home = await { (step as? Step.SelectWifi)?.networks?.list?.firstOrNull { it.name == "HomeNet" } }!!
        viewModel.setNetwork(home)
        viewModel.updatePassword("not-the-password")
        viewModel.actionConnectWifi()
        // The controller stays off the Wi-Fi; the Connect ends with the error the step shows instead of loading on
        awaitMainClock(Duration.ofMillis(250), 12_000) { error != null }
        // A wrong password must end in `DeviceWiFiConnectionFailedException`.
        assertTrue(error is HomegridSetWiFiUseCase.DeviceWiFiConnectionFailedException)
    }

    @Test
    fun theWifiStepOffersTheCloseOfTheFlow() {
        System.setProperty("watts.devices.standin", "true")
        val app = ApplicationProvider.getApplicationContext<Application>()
        DevicesStandIn.start(app)
        val logger = DummyLogger()
        val device = HomegridBleDeviceRepositoryImpl(app, logger, Dispatchers.IO)
        val viewModel = HomegridConnectionWifiViewModel(HomegridObserveAvailableNetworksUseCase(device), HomegridSetWiFiUseCase(device, logger, Dispatchers.IO))
        var closed = false
        restartComposeDispatcher()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // Only the second callback is observed; it marks the flow as closed.
            setContent { HomegridConnectionWifiScreen(viewModel, "HG2300001234", {}, { closed = true }, {}, {}) }
        }
        activity.setContentView(view)
        // The condition is never true, so the wait runs its whole bound and lets the composition
        // and frames settle.
        awaitMainClock(Duration.ofMillis(50), 1_000) { false }
        // The top bar's end button, as onboarding and pairing hand it their close of the flow
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The `ComposeView`'s first child is its Compose root. All of its unmerged nodes that have
        // a click action are collected.
        val buttons = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Picks the topmost clickable node, and among equal tops the one reaching furthest right.
        // For two buttons at top 0 with right edges 100 and 400, the keys −100 and −400 pick the
        // 400 one.
        buttons.minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right })).config[SemanticsActions.OnClick].action!!()
        // Clicking that button must run the screen's close callback.
        assertTrue(closed)
    }
}
