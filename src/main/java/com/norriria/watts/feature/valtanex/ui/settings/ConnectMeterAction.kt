/*
 * Connects to the meter for the shown card's serial number. On success it stores the meter, asks
 * for wifi selection and keeps the view model's wifi list updated.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import com.norriria.watts.common.events.Event
import kotlinx.coroutines.flow.collectLatest

internal suspend fun connectMeterAction(viewModel: SettingsViewModel) {
    // If no card details or serial number are loaded, this throws instead of setting error.
    viewModel.connectMeterUseCase(requireNotNull(viewModel.cardDetails.value?.serialNumber).value)
        .onFailure {
            viewModel.error.value = it
        }.onSuccess { meter ->
            viewModel.meter = meter
            viewModel.navigation.value = Event(SettingsViewModel.Navigation.SELECT_WIFI)
            viewModel.meter.observeWifiNetworks().collectLatest { networks ->
                viewModel.wifiNetworks.value = networks
            }
        }
}
