package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import android.app.Application
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.stubs.devices.DevicesStandIn
import com.norriria.watts.velvonex.feature.valtanex.ValtaNexChain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 94: during the setup the user picks the Wi-Fi network the card sees, types its password and the card joins it. */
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
    fun theCardListsItsNetworksAndJoinsTheChosenOne() {
        System.setProperty("watts.devices.standin", "true")
        System.setProperty("watts.devices.homegrid", "false")
        DevicesStandIn.start(chain.context)
        chain.answer("POST /realtimedata/api/v1/cards/verify", """{"cardId": "1234567"}""")
        val viewModel = ValtaNexWifiSetupViewModel(chain.meterHolder, Dispatchers.Default)
        chain.scope.launch { viewModel.uiState.collect {} }
        viewModel.onSetSerialNumber("1234567")
        // The card reports the networks it sees one by one; each report shows all found so far.
        val found = chain.await(15_000, read = { viewModel.uiState.value.wifiNetworks }) { (it as? Result.Success)?.data?.size == 2 || it is Result.Error }
        val networks = (found as? Result.Success)?.data ?: throw AssertionError("$found")
        assertEquals(listOf("HomeNet", "Guest"), networks.map { it.name })

        viewModel.onSelectWifiNetwork(networks.first { it.name == "HomeNet" })
        assertEquals(ValtaNexWifiSetupViewModel.Step.CONNECT, chain.await(read = { viewModel.step.value }) { it == ValtaNexWifiSetupViewModel.Step.CONNECT })
        viewModel.onPasswordInput("wattswifi")
        viewModel.connectAction()

        val result = chain.await(15_000, read = { viewModel.uiState.value.connectResult }) { it is Result.Success || it is Result.Error }
        assertEquals("$result", true, result is Result.Success)
    }
}
