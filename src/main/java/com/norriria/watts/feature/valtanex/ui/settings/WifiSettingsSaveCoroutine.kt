/*
 * Saves the chosen Wi-Fi network to the meter in a fixed chain: set the credentials, restart
 * Wi-Fi, check the connection, then register the settings change. Each step runs only if the one
 * before it succeeded. The first failure stops the chain and is stored in the view model's error
 * value, and full success posts a dashboard navigation event. All input comes from the view
 * model's state, so the network, password, location and card must be set before this runs.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import com.norriria.watts.common.events.Event
import com.norriria.watts.feature.valtanex.domain.exception.WiFiPasswordMissingException
import com.norriria.watts.feature.valtanex.domain.model.WifiPassword

class WifiSettingsSaveCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun run() {
        // A secured network needs a non-blank password before anything is sent to the meter.
        val wifiResult: Result<Unit> = if (viewModel.selectedNetwork.isSecure && viewModel.wifiPassword.value.isBlank()) {
            Result.failure(WiFiPasswordMissingException("Password for WiFi must be provided"))
        } else if (viewModel.selectedNetwork.isSecure) {
            viewModel.meter.setWifi(viewModel.selectedNetwork, WifiPassword(viewModel.wifiPassword.value).value)
        } else {
            viewModel.meter.setWifi(viewModel.selectedNetwork)
        }
        val result = wifiResult
            .mapCatching { viewModel.meter.restartWiFi().getOrThrow() }
            .mapCatching { viewModel.meter.checkWiFiConnection().getOrThrow() }
            .mapCatching {
                // The result of registering the change is checked like the other steps.
                viewModel.registerMeterSettingsChangeUseCase(
                    requireNotNull(viewModel.location).id.id,
                    requireNotNull(viewModel.selectedCard.value).cardId.value,
                    viewModel.selectedNetwork
                ).getOrThrow()
            }
        if (result.isSuccess) {
            viewModel._onNavigate.value = Event(SettingsViewModel.Navigation.DASHBOARD)
        }
        else {
            viewModel.error.value = result.exceptionOrNull()
        }
    }
}
