package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.norriria.watts.awaitMainClock
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase
import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase
import com.norriria.watts.restartComposeDispatcher
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel.EncryptionKeyUiState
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The user types the meter's encryption key, which is written to the connected card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupEncryptionKeyViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own chain,
     * which stop closes afterwards.
     */
    private val chain = ValtaNexChain()

    @After
    fun stop() {
        chain.close()
        // Only the card's key and Wi-Fi properties are cleared, so the test that sets no wifi
        // property does not inherit HomeNet from an earlier test in the same JVM.
        listOf("meterKey", "wifi").forEach { System.clearProperty("watts.devices.card.$it") }
    }

    @Test
    fun theTypedKeyReachesTheCardWhichReportsItselfOnline() {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        System.setProperty("watts.devices.card.meterKey", "0a1b2c3d4e5f60")
        System.setProperty("watts.devices.card.wifi", "HomeNet")
        DevicesStandIn.start(chain.context)
        // The verify call is answered with card id 1234567 so that connectCard for that same id
        // can succeed.
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        assertTrue(chain.connectCard("1234567").isSuccess)
        // With Dispatchers.Default the view model's work runs off the main looper, so this test
        // waits with chain.await rather than moving the main clock.
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Default
        )
        // Empty collectors keep uiState and meterKey subscribed while the test reads their value
        // fields.
        chain.scope.launch { viewModel.uiState.collect {} }
        chain.scope.launch { viewModel.meterKey.collect {} }

        // The spaced input is 20 characters, and with its six spaces dropped keyInput holds the 14
        // hex digits.
        viewModel.onKeyInput("0A 1B 2C 3D 4E 5F 60")
        assertEquals("0A1B2C3D4E5F60", viewModel.keyInput.value)
        // The action is fired only once the parsed key has come through as Result.Success.
        chain.await(read = { viewModel.meterKey.value }) { it is Result.Success }
        viewModel.setMeterKeyAction()

        // Waiting for either outcome lets an Error end the wait at once and show its value in the
        // assertEquals below.
        val state = chain.await(read = { viewModel.uiState.value }) { it is EncryptionKeyUiState.Success || it is EncryptionKeyUiState.Error }
        assertEquals(EncryptionKeyUiState.Success(isConnected = true), state)
        // The cast requires the held meter to be a BleMeter, and reading the key status back from
        // it must also succeed.
        assertTrue(runBlocking { (chain.meterHolder.meter as BleMeter).readKeyStatus() }.isSuccess)
    }

    @Test
    fun aKeyTheCardRefusesShowsAnError() {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        System.setProperty("watts.devices.card.meterKey", "0a1b2c3d4e5f60")
        System.setProperty("watts.devices.card.wifi", "HomeNet")
        DevicesStandIn.start(chain.context)
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        assertTrue(chain.connectCard("1234567").isSuccess)
        // Dispatchers.Main puts the view model's work on the main looper, which awaitMainClock
        // drives below.
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Main
        )
        chain.scope.launch { viewModel.uiState.collect {} }
        chain.scope.launch { viewModel.meterKey.collect {} }

        // The typed key differs from the meterKey property 0a1b2c3d4e5f60 only in its last digit.
        viewModel.onKeyInput("0A1B2C3D4E5F61")
        chain.await(read = { viewModel.meterKey.value }) { it is Result.Success }
        viewModel.setMeterKeyAction()

        // The meter retries the key status read after 1, 3, 5 and 10 s: the main looper's clock is moved on.
        awaitMainClock(Duration.ofSeconds(1)) { viewModel.uiState.value is EncryptionKeyUiState.Error }
        // The state is the assertion message, so a failed check shows what the view model ended
        // in.
        assertTrue("${viewModel.uiState.value}", viewModel.uiState.value is EncryptionKeyUiState.Error)
    }

    @Test
    fun aCardNotYetOnWiFiTakesTheKeyAndGoesOnToTheWiFiSetupNotToAnError() {
        // No wifi property is set in this test, unlike the other two card tests.
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        System.setProperty("watts.devices.card.meterKey", "0a1b2c3d4e5f60")
        DevicesStandIn.start(chain.context)
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        assertTrue(chain.connectCard("1234567").isSuccess)
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Main
        )
        chain.scope.launch { viewModel.uiState.collect {} }
        chain.scope.launch { viewModel.meterKey.collect {} }

        viewModel.onKeyInput("0A1B2C3D4E5F60")
        chain.await(read = { viewModel.meterKey.value }) { it is Result.Success }
        viewModel.setMeterKeyAction()

        // The card polls its Wi-Fi status every 2 s: the main looper's clock is moved on.
        awaitMainClock(Duration.ofSeconds(2)) { viewModel.uiState.value.let { it is EncryptionKeyUiState.Success || it is EncryptionKeyUiState.Error } }
        // A card without Wi-Fi still takes the key: the state is Success with isConnected false,
        // not Error.
        assertEquals(EncryptionKeyUiState.Success(isConnected = false), viewModel.uiState.value)
    }

    @Test
    fun aKeyOfTheWrongLengthIsNotAccepted() {
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Default
        )
        chain.scope.launch { viewModel.uiState.collect {} }
        chain.scope.launch { viewModel.meterKey.collect {} }
        // Twelve digits, two fewer than the 14-digit key accepted above, make the parsed meterKey
        // a Result.Error.
        viewModel.onKeyInput("0A1B2C3D4E5F")
        assertTrue(chain.await(read = { viewModel.meterKey.value }) { it is Result.Error } is Result.Error)
    }

    @Test
    fun aFullLengthKeyTypedInGroupsOfFourKeepsAllItsThirtyTwoDigits() {
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Default
        )
        // The spaces between the groups are dropped before the key is cut to 32 digits
        viewModel.onKeyInput("0A1B 2C3D 4E5F 6071 8293 A4B5 C6D7 E8F9")
        // The input is 39 characters, and cutting it to 32 before dropping spaces would keep only
        // 26 digits.
        assertEquals("0A1B2C3D4E5F60718293A4B5C6D7E8F9", viewModel.keyInput.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFullLengthKeyStaysOnOneLineOfTheField() {
        val viewModel = ValtaNexSetupEncryptionKeyViewModel(
            ParseSelvomexMeterKeyUseCase(), CleanSelvomexMeterKeyUseCase(), chain.meterHolder, Dispatchers.Default
        )
        // The screen also takes the setup view model, built here over the same meterHolder.
        val setup = ValtaNexSetupViewModel(chain.meterHolder, AddCardToLocationUseCase(chain.repository), Dispatchers.Default)
        // The key is typed before the screen is composed, so find can match the field's text
        // against keyInput.
        viewModel.onKeyInput("0A1B2C3D4E5F60718293A4B5C6D7E8F9")
        // With the choreographer paused, frames come only as awaitMainClock moves the main clock.
        ShadowChoreographer.setPaused(true)
        restartComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent { VelvoNexTheme { ValtaNexSetupEncryptionKeyScreen(viewModel, setup, {}, {}) } }
        }
        activity.setContentView(view)

        // Depth-first search of the unmerged semantics tree for the node whose editable text
        // equals keyInput, which is the key field.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.EditableText)?.text == viewModel.keyInput.value }
                ?: node.children.firstNotNullOfOrNull { find(it) }
        // field stays null until the ComposeView's first child is a RootForTest with the field in
        // its tree, so it is polled as the clock moves in 50 ms steps.
        fun field() = (view.getChildAt(0) as? RootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        awaitMainClock(Duration.ofMillis(50)) { field() != null }

        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the field's text layout to the list, and single below fails
        // unless exactly one was added.
        field()!!.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // The key field is a single line: the key scrolls in it rather than wrapping
        assertEquals(1, layouts.single().lineCount)
    }
}
