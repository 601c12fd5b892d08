package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import android.app.Application
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import com.norriria.watts.restartComposeDispatcher
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** During the setup the user picks the Wi-Fi network the card sees, types its password and the card joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexWifiSetupViewModelTest {
    private val chain = ValtaNexChain()

    @After
    fun stop() {
        chain.close()
        System.clearProperty("watts.devices.card.wifi")
    }

    @Test
    fun theCardListsItsNetworksAndJoinsTheChosenOneWithTheTrimmedPassword() {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        DevicesStandIn.start(chain.context)
        // The JSON body is registered as the answer to the card verify call, keyed by method and
        // path.
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        val viewModel = ValtaNexWifiSetupViewModel(chain.meterHolder, Dispatchers.Default)
        // A collector on the chain's scope keeps uiState subscribed for the whole test, so its
        // value goes on updating while the awaits read it.
        chain.scope.launch { viewModel.uiState.collect {} }
        viewModel.onSetSerialNumber("1234567")
        // The card reports the networks it sees one by one; each report shows all found so far.
        val found = chain.await(15_000, read = { viewModel.uiState.value.wifiNetworks }) { (it as? Result.Success)?.data?.size == 2 || it is Result.Error }
        // The wait above also stops on Error, so a failed scan ends the test at once with the
        // state in the message instead of running out the 15_000 limit.
        val networks = (found as? Result.Success)?.data ?: throw AssertionError("$found")
        assertEquals(listOf("HomeNet", "Guest"), networks.map { it.name })

        viewModel.onSelectWifiNetwork(networks.first { it.name == "HomeNet" })
        // await returns the value it last read, so the assertion compares the step that ended the
        // wait.
        assertEquals(ValtaNexWifiSetupViewModel.Step.CONNECT, chain.await(read = { viewModel.step.value }) { it == ValtaNexWifiSetupViewModel.Step.CONNECT })
        // The keyboard's suggestion leaves a space after the word; the card gets the password without it
        viewModel.onPasswordInput("wattswifi ")
        viewModel.connectAction()

        // The wait ends on either outcome, and the assertion message shows an Error if that is
        // what came back.
        val result = chain.await(15_000, read = { viewModel.uiState.value.connectResult }) { it is Result.Success || it is Result.Error }
        assertEquals("$result", true, result is Result.Success)
    }

    @Test
    fun anOpenNetworkCanBeJoinedWithoutAPassword() {
        // A paused choreographer ties Compose frames to the main looper clock, which idleFor
        // advances.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Counts the calls to the lambda in the connect-callback slot; the button click below must
        // raise it from 0 to 1.
        var connects = 0
        val view = ComposeView(activity).apply {
            setContent {
                VelvoNexTheme {
                    // The screen gets the CONNECT step, empty strings and a state whose selected
                    // network "Guest" is not secure, so no password is present when the button is
                    // checked.
                    ValtaNexWifiSetupScreen(
                        {}, {}, ValtaNexWifiSetupViewModel.Step.CONNECT, "", {}, {},
                        ValtaNexWifiSetupViewModel.WifiSetupUiState(selectedNetwork = WifiNetwork("Guest", isSecure = false, signal = -67)),
                        {}, { connects++ }, {}, ""
                    )
                }
            }
        }
        activity.setContentView(view)
        // Idling the main looper for 500 ms runs the composition and layout frames before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The button label comes from resources, so the lookup matches whatever text the string
        // resource holds.
        val connect = activity.getString(R.string.valtanex_setup_wifi_button_connect)
        // The first node carrying the label is found, then its parents are climbed to the first
        // clickable node, because the text may sit on a child of the button.
        val button = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == connect } == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }

        // No Disabled property means the button stays enabled for an open network with no password
        // typed.
        assertEquals(false, SemanticsProperties.Disabled in button.config)
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, connects)
    }

    /** While the card's networks are still coming, the list shows no made-up networks and a tap on a row selects none. */
    @Test
    fun whileTheNetworksLoadNoSampleNetworkIsShownOrSelected() {
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selected = mutableListOf<WifiNetwork?>()
        val view = ComposeView(activity).apply {
            setContent {
                VelvoNexTheme {
                    ValtaNexWifiSetupScreen(
                        {}, {}, ValtaNexWifiSetupViewModel.Step.WIFI_LIST, "", {}, {},
                        ValtaNexWifiSetupViewModel.WifiSetupUiState(wifiNetworks = Result.Loading), { selected += it }, {}, {}, ""
                    )
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Every enabled clickable node is clicked, whatever it is, so any row shown while loading
        // would reach the selection callback.
        nodes.filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }

        // After blank texts are dropped, the only text left must be the string
        // profile_sidemenu_logout_dialog_retry_button, so no network names are on screen.
        assertEquals(listOf(activity.getString(R.string.profile_sidemenu_logout_dialog_retry_button)), texts.filter { it.isNotBlank() })
        // None of the clicks passed a network to the selection callback.
        assertEquals(emptyList<WifiNetwork?>(), selected)
    }
}
