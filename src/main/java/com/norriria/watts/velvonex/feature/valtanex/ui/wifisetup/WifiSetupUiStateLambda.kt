package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork

object WifiSetupUiStateLambda {
    /**
     * Before the meter is connected its own result stands for the network list, so a failed
     * connection shows as a failed list that can be retried.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        meterResult: Result<*>?,
        selectedNetwork: WifiNetwork?,
        connectResult: Result<*>?,
        scanResult: Result<*>?
    ): ValtaNexWifiSetupViewModel.WifiSetupUiState =
        ValtaNexWifiSetupViewModel.WifiSetupUiState(
            wifiNetworks = (scanResult ?: meterResult ?: Result.Loading) as Result<List<WifiNetwork>>,
            selectedNetwork = selectedNetwork,
            connectResult = connectResult as Result<Unit>?,
            isLoading = connectResult is Result.Loading
        )
}
