/*
 * Holds what the device list screen renders: the devices, a loading flag and an optional error. A
 * device is either initialized, with a network state that starts as Loading, or temporary, which
 * always reports Loading. Both kinds answer the same resolve methods, so callers can read either
 * kind without checking which one they have.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.runtime.Immutable
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase

/**
 * With the defaults, the state has an empty device list, is not loading and has no error.
 */
data class HomegridSettingsDeviceListUiState(
    val devices: Devices = Devices(emptyList<DeviceListItem>()),
    val isLoading: Boolean = false,
    val error: Throwable? = null
) {
    sealed class DeviceListItem(open val locationName: String) {
        /**
         * The when is exhaustive over the sealed class, so adding a subclass forces a new branch
         * here and in resolveHomegridIdentifier.
         */
        fun resolveNetworkConfiguration(): NetworkState = when (this) {
            is InitializedDeviceListItem -> networkConfiguration
            // Temporary devices have no known network state yet
            is TemporaryDeviceListItem -> NetworkState.Loading
        }

        fun resolveHomegridIdentifier(): HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier = when (this) {
            is InitializedDeviceListItem -> homegridIdentifier
            is TemporaryDeviceListItem -> temporaryDeviceHomegridIdentifier
        }
    }
    data class InitializedDeviceListItem(
        val homegridIdentifier: HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier,
        override val locationName: String,
        val networkConfiguration: NetworkState = NetworkState.Loading
    ) : DeviceListItem(locationName)
    data class TemporaryDeviceListItem(
        val temporaryDeviceHomegridIdentifier: HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier,
        override val locationName: String
    ) : DeviceListItem(locationName)

    sealed class NetworkState {
        object Loading : NetworkState()
        object Offline : NetworkState()
        /**
         * signalStrength is not range-checked here.
         */
        data class Wifi(val signalStrength: Int) : NetworkState()
        object Ethernet : NetworkState()
        object Unknown : NetworkState()
    }

    @Immutable
    data class Devices(
        val list: List<DeviceListItem>
    )

}
