/*
 * Holds what the device list screen renders: the devices, a loading flag and an optional error. By
 * default the list is empty, nothing is loading and there is no error. Each row keeps its own
 * network state, which starts as Loading until replaced.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase

data class HomegridSettingsDeviceListUiState(
    val devices: Devices = Devices(listOf()),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
) {

    sealed class NetworkState {
        object Loading : NetworkState()
        object Ethernet : NetworkState()
        data class Wifi(val signalStrength: Int) : NetworkState()
        object Offline : NetworkState()
        object Unknown : NetworkState()
    }

    data class DeviceListItem(
        val homegridIdentifier: HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier,
        val locationName: String,
        val networkConfiguration: NetworkState = NetworkState.Loading
    )

    @Immutable
    data class Devices(
        val list: List<DeviceListItem>,
    )
}
