/*
 * Checks the last setup step, where the setup view model registers the connected card with the
 * chosen location through the backend. finishSetup calls the view model in order: location, serial
 * number, card connection, then Wi-Fi confirmation. Each test answers the registration call before
 * calling finishSetup. Every value emitted on saveLiveCardToLocationAction is kept in results, so
 * a failure can be read after the fact. The last test composes the finished screen on its own.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HouseType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Address
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.domain.exception.CardAlreadyAddedException
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** At the end of the setup the connected card is registered to the chosen location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupFinishTest {
    /**
     * A new chain is built for each test and closed by stop.
     */
    private val chain = ValtaNexChain()
    /**
     * Entries are nullable to match the Result<Unit>? values the action flow emits, and the list
     * is filled on the chain's scope while the test thread reads it.
     */
    private val results = mutableListOf<Result<Unit>?>()

    @After
    fun stop() = chain.close()

    /** The card is connected (over Bluetooth, checked by the backend) and the user confirms the Wi-Fi. */
    private fun finishSetup(): ValtaNexSetupViewModel {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        DevicesStandIn.start(chain.context)
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        // The view model runs on Dispatchers.Default, so the tests wait with chain.await instead
        // of moving the main clock.
        val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
        // Collecting starts before the setup steps run, so results emitted while they run are
        // recorded.
        chain.scope.launch { setup.saveLiveCardToLocationAction.collect { results += it } }
        setup.onConfirmLocation(
            MeterLocation(
                Location(
                    LocationId("home"), "Home", 110, 2, null, null, HouseType.entries.first(), true,
                    Address("a-1", "Testvej", "1", null, null, "Aarhus", 8000, 10.2, 56.15), emptyList()
                ),
                listOf(MeterType.NES)
            )
        )
        // getOrThrow fails the test at once if 1234567 is refused as a serial number.
        setup.onConfirmSerialNumber(SerialNumber.create("1234567").getOrThrow())
        assertTrue(chain.connectCard("1234567").isSuccess)
        // The registration request and its result are awaited by the tests only after this
        // confirmation.
        setup.onConfirmWifiSetupSuccess()
        return setup
    }

    @Test
    fun theCardIsRegisteredToTheLocationAndTheSetupFinishes() {
        // The registration call is answered without an error body.
        chain.answer("POST /realtimedata/api/v1/locations/home/cards")
        val setup = finishSetup()

        assertEquals(ValtaNexNavigationStep.FINISHED, chain.await(read = { setup.step.value }) { it == ValtaNexNavigationStep.FINISHED })
        // single also checks that the registration endpoint was called exactly once.
        val body = chain.requests.single { it.path == "/realtimedata/api/v1/locations/home/cards" }.body.readUtf8()
        // The card id comes from the verify answer and the serial number from
        // onConfirmSerialNumber, and both are 1234567.
        assertEquals("""{"cardId":"1234567","serialNumber":"1234567"}""", body)
    }

    @Test
    fun aCardAlreadyAddedIsReportedAndTheSetupDoesNotFinish() {
        // A 400 answer with an error body is how the backend refuses a card already added.
        chain.answer("POST /realtimedata/api/v1/locations/home/cards", """{"errorCode": "1", "errorMessage": "added"}""", code = 400)
        val setup = finishSetup()

        // The last recorded result is read until it is an error, which is then checked for
        // CardAlreadyAddedException.
        val error = chain.await(read = { results.lastOrNull() }) { it is Result.Error }
        assertTrue("$error", (error as? Result.Error)?.exception is CardAlreadyAddedException)
        // The failed registration leaves the setup on CONNECT_CARD rather than FINISHED.
        assertEquals(ValtaNexNavigationStep.CONNECT_CARD, setup.step.value)
    }

    @Test
    fun theFinishedScreenSaysTheCardIsConnectedAndItsOkButtonContinues() {
        var continued = 0
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen is composed without the setup view model, and onContinueClick only counts its
        // calls.
        val view = ComposeView(activity).apply { setContent { ValtaNexSetupFinishedScreen(onContinueClick = { continued++ }) } }
        activity.setContentView(view)
        // node returns the first merged semantics node with a text entry equal to the given
        // string, or null while there is no compose root yet.
        val node = { text: String ->
            (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        }
        // The main clock moves in 50 ms steps until the OK button is in the tree.
        awaitMainClock(Duration.ofMillis(50), 2_000) { node("OK") != null }
        assertTrue(node("The device is connected.") != null)
        // Invoking the node's OnClick action stands in for a tap, after which the counter must be
        // exactly 1.
        node("OK")!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, continued)
    }
}
