/*
 * Extends the shared Wi-Fi connection view model with a live network status for one device,
 * identified by its navigation arguments. The identifiers go to the status use case. Its
 * configurations are mapped into NetworkConfigurationState, and the result is exposed as a
 * StateFlow shared in the view model scope.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAvailableNetworksUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSetWiFiUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

@StabilityInferred(parameters = 0)
class HomegridSettingsConnectionWifiViewModel @Inject constructor(
    homegridObserveAvailableNetworksUseCase: HomegridObserveAvailableNetworksUseCase,
    homegridSetWiFiUseCase: HomegridSetWiFiUseCase,
    getNetworkConfigurationUseCase: HomegridGetNetworkStatusForDevicesUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
) : HomegridConnectionWifiViewModel(homegridObserveAvailableNetworksUseCase, homegridSetWiFiUseCase) {

    /**
     * The arguments are read while the view model is being built, so a missing argument makes
     * construction fail. Each HomegridSettingsConnectionWifiNavArgs built here reads and decodes
     * both keys again.
     */
    val networkConfiguration: StateFlow<NetworkConfigurationState> =
        getNetworkConfigurationUseCase.invoke(
            HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier(
                locationId = HomegridSettingsConnectionWifiNavArgs(savedStateHandle, stringDecoder).locationId,
                deviceId = HomegridSettingsConnectionWifiNavArgs(savedStateHandle, stringDecoder).deviceId,
            )
        )
            .map { networkConfiguration ->
                // A Wifi configuration without a signal strength counts as offline
                if (networkConfiguration is NetworkConfiguration.Wifi && networkConfiguration.signalStrength == null) {
                    NetworkConfigurationState.Offline
                } else {
                    // Every other configuration is passed on as Online, including a Wifi one with
                    // a signal strength and any non-Wifi type.
                    NetworkConfigurationState.Online(networkConfiguration)
                }
            }
            .onStart { emit(NetworkConfigurationState.Loading) }
            .catch { emit(NetworkConfigurationState.Offline) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = NetworkConfigurationState.Loading
            )
}
