/*
 * Models what the Wi-Fi settings screen shows for a device's network: still loading, offline, or
 * online with its current configuration.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration

@StabilityInferred(parameters = 1)
sealed class NetworkConfigurationState {
    @StabilityInferred(parameters = 1)
    object Loading : NetworkConfigurationState()

    @StabilityInferred(parameters = 1)
    object Offline : NetworkConfigurationState()

    @StabilityInferred(parameters = 1)
    data class Online(
        val networkConfiguration: NetworkConfiguration
    ) : NetworkConfigurationState()
}
