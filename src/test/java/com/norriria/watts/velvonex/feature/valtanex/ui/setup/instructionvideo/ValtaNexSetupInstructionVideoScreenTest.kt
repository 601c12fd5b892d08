/*
 * Checks the instruction video step. The setup view model is walked to INSTRUCTION_VIDEO, the
 * video screen is composed for its meter type, and the media player is found in the view tree. The
 * test checks which bundled asset the player loads and how long it is. It then checks that system
 * back returns the setup to CONNECT_CARD through onCloseClick. Main looper time is moved by hand
 * because the choreographer is paused.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.awaitMain
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** While connecting the card the user watches how to insert it into the chosen meter type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupInstructionVideoScreenTest {
    private val chain = ValtaNexChain()
    /**
     * Built per test like the chain, over the chain's meterHolder and repository.
     */
    private val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)

    @After
    fun stop() = chain.close()

    /**
     * Advances the main looper in 50 ms steps, ms / 50 times with the remainder dropped, for
     * example 10 steps for 500 ms, sleeping 5 ms of real time between steps so work on other
     * threads can go on.
     */
    private fun waitFor(ms: Long) = repeat((ms / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }

    /**
     * Depth-first search of the view tree for the first PlayerView, or null if there is none.
     */
    private fun View.playerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).playerView() } }

    @Test
    fun theVideoOfTheChosenMeterTypePlaysAndBackReturnsToConnectingTheCard() {
        // NES is the location's only meter type, and the meter type tests show that a single type
        // sets meterType without a choice, so meterType is non-null below.
        setup.onConfirmLocation(
            MeterLocation(
                Location(
                    LocationId("home"), "Home", 110, 2, null, null, HouseType.entries.first(), true,
                    Address("a-1", "Testvej", "1", null, null, "Aarhus", 8000, 10.2, 56.15), emptyList()
                ),
                listOf(MeterType.NES)
            )
        )
        setup.onConfirmBluetoothPermissionsGranted()
        setup.onConfirmSerialNumber(SerialNumber.create("1234567").getOrThrow())
        setup.navigateToInstructionVideo()
        assertEquals(ValtaNexNavigationStep.INSTRUCTION_VIDEO, setup.step.value)

        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // onCloseClick is the setup's onNavigateBack, which the system back press below reaches as
        // well.
        activity.setContentView(ComposeView(activity).apply {
            setContent { ValtaNexSetupInstructionVideoScreen(meterType = setup.meterType.value!!, onCloseClick = setup::onNavigateBack) }
        })
        waitFor(500)
        // Both the PlayerView and its player must exist after 500 ms of looper time, or the !!
        // fails.
        val player = activity.window.decorView.playerView()!!.player!!
        assertEquals(Uri.parse("asset:///nes-insert-card.mp4"), player.currentMediaItem?.localConfiguration?.uri)
        // The video ships with the app: the player reads its length from it
        awaitMain { player.duration != C.TIME_UNSET }
        // The length is in milliseconds, so the bundled clip lasts three seconds.
        assertEquals(3000L, player.duration)

        // The system back closes the video like its close button
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the video returns to CONNECT_CARD, not to an earlier step.
        assertEquals(ValtaNexNavigationStep.CONNECT_CARD, setup.step.value)
    }
}
