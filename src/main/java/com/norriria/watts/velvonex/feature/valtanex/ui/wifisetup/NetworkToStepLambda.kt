/*
 * Chooses the Wi-Fi setup step only from whether a network is selected.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork

object NetworkToStepLambda {
    suspend operator fun invoke(network: WifiNetwork?): ValtaNexWifiSetupViewModel.Step =
        if (network == null) {
            // A null network maps to the list step, and any non-null network maps to connect.
            ValtaNexWifiSetupViewModel.Step.WIFI_LIST
        } else {
            ValtaNexWifiSetupViewModel.Step.CONNECT
        }
}
