/*
 * Chooses the view for the current Wi-Fi setup step and passes it the caller's state and
 * callbacks. The caller owns step, wifiPassword and the slow-loading flag. Nothing is stored here,
 * and user input goes back only through onSelectWifiNetwork and onUpdateWifiPassword. Texts are
 * read from string resources here and handed to the child views as plain strings.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.EnterPassword
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.FailedGettingWifiList
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.NoWifiNetworks
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiLoading
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelection

/** The body of one Wi-Fi setup step; Done on the password keyboard hides the keyboard. */
@Composable
internal fun WifiSettingsContent(
    step: Step,
    wifiPassword: String,
    isLoadingWifiListTakingLong: Boolean,
    onSelectWifiNetwork: (WifiNetwork) -> Unit,
    onUpdateWifiPassword: (String) -> Unit,
    hideKeyboardAndClearFocus: () -> Unit,
) {
    // Loading and NoNetworks are matched by equality. The other steps are matched with is, because
    // their data (the network list, the selected network, the throwable) is passed on.
    when (step) {
        // isLoadingWifiListTakingLong reaches only the loading view and has no effect in any other
        // step.
        Step.Loading -> WifiLoading(
            loadingTakesLongText = stringResource(R.string.homegrid_onboarding_loadingTakesTime_title),
            loadingTakesLong = isLoadingWifiListTakingLong,
        )
        is Step.SelectWifi -> WifiSelection(
            wifiNetworks = step.networks,
            onWifiNetworkSelected = onSelectWifiNetwork,
        )
        is Step.Connect -> EnterPassword(
            selectedNetwork = step.selectedNetwork,
            wifiPassword = wifiPassword,
            onUpdateWifiPassword = onUpdateWifiPassword,
            passwordPlaceholderText = stringResource(R.string.homegrid_onboarding_connectToNetwork_networkPassword),
            onKeyboardDone = hideKeyboardAndClearFocus,
        )
        is Step.Error -> FailedGettingWifiList(error = step.throwable)
        Step.NoNetworks -> NoWifiNetworks(noNetworksText = stringResource(R.string.homegrid_onboarding_networkConnection_noWifiNetworks))
    }
}
