/*
 * Screen states of the Wi-Fi setup. Only SelectWifi, Connect and Error carry data, while
 * NoNetworks and Loading are singletons.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi

import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork

sealed class Step {
    data class SelectWifi(val networks: WifiList) : Step()
    data class Connect(val selectedNetwork: WifiNetwork) : Step()
    data class Error(val throwable: Throwable) : Step()
    object NoNetworks : Step()
    object Loading : Step()
}
