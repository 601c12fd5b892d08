/*
 * Runs the connect step of ValtaNexSetupConnectCardViewModel against the chain's backend answers
 * and its meter holder, with DevicesStandIn started on the chain's context through system
 * properties. connect sets those properties, answers the card verify call, builds the view model,
 * sets the serial and meter data, and starts the connection. Each test waits for the first state
 * past Loading. It checks that state together with the recorded requests and the meter left in
 * chain.meterHolder.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard

import android.app.Application
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.data.bluetooth.connection.BleMeter
import com.norriria.watts.feature.valtanex.domain.exception.CardSerialDidNotMatch
import com.norriria.watts.feature.valtanex.domain.exception.NoAccessToMeterException
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel.ConnectCardUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card is found over Bluetooth, checked with the backend and given the meter's key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValtaNexSetupConnectCardViewModelTest {
    private val chain = ValtaNexChain()

    @After
    fun stop() {
        chain.close()
        System.clearProperty("watts.devices.card.meterKey")
    }

    /**
     * verified is pasted unquoted into the JSON answer: the default gives cardId as the string
     * 1234567, and "null" gives a JSON null.
     */
    private fun connect(meterType: MeterType, verified: String = "\"1234567\""): ValtaNexSetupConnectCardViewModel {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        System.setProperty("watts.devices.card.meterKey", "00112233445566778899aabbccddeeff")
        // Started only after the three properties are set.
        DevicesStandIn.start(chain.context)
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": $verified}""")
        return ValtaNexSetupConnectCardViewModel(GetMeterKeyUseCase(chain.repository, chain.logger), chain.meterHolder, Dispatchers.Default)
            .apply {
                // A collector keeps the state updating while the tests read uiState.value.
                chain.scope.launch { uiState.collect {} }
                // getOrThrow fails the test here if 1234567 is not accepted as a serial.
                setSerialNumber(SerialNumber.create("1234567").getOrThrow())
                setMeterData(meterType, "home")
                // The connection starts only after the serial and the meter data are set.
                connectMeterAction()
            }
    }

    @Test
    fun aNesMeterGetsTheKeyFromTheBackendAndTheCardAcceptsIt() {
        // A key answer for location home and meter type Nes. Neither of the other tests registers
        // one.
        chain.answer("GET /realtimedata/api/v1/location/home/key/Nes", """{"key": "ABEiM0RVZneImaq7zN3u/w=="}""")
        val viewModel = connect(MeterType.NES)

        // Skips the null and Loading states and takes the first result.
        val state = chain.await(15_000, { viewModel.uiState.value }) { it != null && it != ConnectCardUiState.Loading }
        assertEquals(ConnectCardUiState.SuccessWithKey(isConnected = true), state)
        // The verify request must send the serial both inside cardIds and as serialNumber.
        val verify = chain.requests.single { it.path == "/realtimedata/api/v1/cards/verify" }.body.readUtf8()
        assertTrue(verify, verify.contains("\"cardIds\":[\"1234567\"]") && verify.contains("\"serialNumber\":\"1234567\""))
        // Reads the key status back from the meter in meterHolder. Success shows the card took a
        // key.
        assertTrue(runBlocking { (chain.meterHolder.meter as BleMeter).readKeyStatus() }.isSuccess)
    }

    @Test
    fun aSelvomexMeterConnectsWithoutAKeySoTheUserEntersIt() {
        val viewModel = connect(MeterType.SELVOMEX)

        val state = chain.await(15_000, { viewModel.uiState.value }) { it != null && it != ConnectCardUiState.Loading }
        assertEquals(ConnectCardUiState.SuccessWithoutKey, state)
        // No request path contains /key/, so no key was fetched for this meter type.
        assertEquals(0, chain.requests.count { it.path!!.contains("/key/") })
        // With no key given, the card's key status fails with NoAccessToMeterException.
        assertTrue(runBlocking { (chain.meterHolder.meter as BleMeter).readKeyStatus() }.exceptionOrNull() is NoAccessToMeterException)
    }

    @Test
    fun aCardTheBackendDoesNotMatchToTheSerialIsRefused() {
        // verified = "null" makes the backend answer with no card for the serial.
        val viewModel = connect(MeterType.SELVOMEX, verified = "null")

        val state = chain.await(15_000, { viewModel.uiState.value }) { it is ConnectCardUiState.Error }
        assertTrue("$state", (state as? ConnectCardUiState.Error)?.error is CardSerialDidNotMatch)
        // No meter is kept in the holder after the refusal.
        assertEquals(null, chain.meterHolder.meter)
    }
}
