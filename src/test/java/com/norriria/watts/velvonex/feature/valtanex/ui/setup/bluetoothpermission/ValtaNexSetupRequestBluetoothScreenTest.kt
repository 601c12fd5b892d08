/*
 * Shows the live-card setup's Bluetooth permission screen in a Robolectric activity and checks
 * when the setup moves on from it. Each test first confirms a location with one meter type on
 * ValtaNexSetupViewModel, which must bring the setup to REQUEST_BLUETOOTH. It then composes the
 * screen on that view model and moves the paused main clock by hand. Permissions are granted on
 * the chain's context, and Bluetooth is switched through the shadow of the system adapter. The
 * tests then read the view model's step, or semantics bounds for the layout check.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.R
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import java.time.Duration
import kotlinx.coroutines.Dispatchers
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

/** The user grants the Bluetooth permissions the live card setup needs, with Bluetooth switched on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupRequestBluetoothScreenTest {
    private val chain = ValtaNexChain()
    /**
     * Shares chain.meterHolder and the card repository. A new instance is made for each test along
     * with the chain.
     */
    private val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
    // The adapter the screen reads, from the Bluetooth service
    private val adapter = shadowOf(chain.context.getSystemService(BluetoothManager::class.java)!!.adapter)

    @After
    fun stop() = chain.close()

    /** The screen as the setup shows it, after a location with one meter type; the main clock moves on for [ms]. */
    private fun showScreen(ms: Long): ComposeView {
        // Confirms a location with one meter type, NES. The assertion below requires the step to
        // be REQUEST_BLUETOOTH right after this call.
        setup.onConfirmLocation(
            MeterLocation(
                Location(
                    LocationId("home"), "Home", 110, 2, null, null, HouseType.entries.first(), true,
                    Address("a-1", "Testvej", "1", null, null, "Aarhus", 8000, 10.2, 56.15), emptyList()
                ),
                listOf(MeterType.NES)
            )
        )
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)
        // The buttons' spinner asks for a frame on every frame; frames come only as the clock moves
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            // Back is wired to the view model's onNavigateBack, and close does nothing.
            setContent { ValtaNexSetupRequestBluetoothScreen(sharedViewModel = setup, onCloseClick = {}, onBackClick = setup::onNavigateBack) }
        }
        activity.setContentView(view)
        // Lets the screen run for ms of main-clock time before it is returned.
        waitFor(ms)
        return view
    }

    /**
     * Moves the paused main clock in ms / 50 steps of 50 ms each: 1_000 gives 20 steps, 500 gives
     * 10, and anything under 50 gives none. The 5 ms sleep gives work on Dispatchers.Default real
     * time between steps.
     */
    private fun waitFor(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }

    @Test
    fun grantedPermissionsWaitForBluetoothToBeSwitchedOnThenLeadToTheSerialNumber() {
        // Both Bluetooth runtime permissions are granted before the screen shows.
        shadowOf(chain.context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        adapter.setEnabled(false)
        // A full second with Bluetooth off must not move the step on.
        showScreen(1_000)
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)

        // Switching the adapter on while the screen is shown must move the setup on without any
        // tap.
        adapter.setEnabled(true)
        awaitMainClock(Duration.ofMillis(50)) { setup.step.value == ValtaNexNavigationStep.INPUT_SERIAL }
        assertEquals(ValtaNexNavigationStep.INPUT_SERIAL, setup.step.value)
        // Back from the serial number returns to this screen
        setup.onNavigateBack()
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)
    }

    @Test
    fun theTitleStandsUnderTheBluetoothIllustration() {
        // Half a second, 10 clock steps, for the screen to lay out.
        val view = showScreen(500)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val nodes = all((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The top bar's close button is found by its test tag. single fails if the tag is missing
        // or appears twice.
        val close = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "global_button_close" }
        val titleText = view.context.getString(R.string.valtanex_setup_bluetooth_permission_request_title)
        // The title is matched by the text of its string resource, so the check follows the
        // current resources.
        val title = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == titleText } == true }
        // The 110dp illustration stands between the top bar and the title
        assertTrue("${title.boundsInRoot} under ${close.boundsInRoot}", title.boundsInRoot.top - close.boundsInRoot.bottom >= 110 * view.resources.displayMetrics.density)
    }

    @Test
    fun withoutThePermissionsTheSetupStaysEvenWithBluetoothOn() {
        // No permissions are granted in this test, so the step must stay at REQUEST_BLUETOOTH even
        // though Bluetooth is on.
        adapter.setEnabled(true)
        showScreen(1_000)
        assertEquals(ValtaNexNavigationStep.REQUEST_BLUETOOTH, setup.step.value)
    }
}
