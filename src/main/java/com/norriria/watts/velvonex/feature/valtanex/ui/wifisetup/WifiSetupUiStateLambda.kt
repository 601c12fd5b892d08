package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork

object WifiSetupUiStateLambda {
    suspend operator fun invoke(
        meterResult: Result<*>?,
        selectedNetwork: WifiNetwork?,
        connectResult: Result<*>?,
        scanResult: Result<*>?,
        wifiResult: Result<*>?
    ): ValtaNexWifiSetupViewModel.WifiSetupUiState =
        ValtaNexWifiSetupViewModel.WifiSetupUiState(
            meterResult,
            selectedNetwork,
            connectResult as? Result.Error,
            scanResult,
            connectResult is Result.Success && selectedNetwork != null && wifiResult is Result.Success
        )
}
