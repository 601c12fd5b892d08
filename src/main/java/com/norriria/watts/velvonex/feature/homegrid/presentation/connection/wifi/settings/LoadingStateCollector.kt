/*
 * Emits the Loading network configuration state into the given flow collector and suspends until
 * the collector accepts it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoadingStateCollector(collector: FlowCollector<NetworkConfigurationState>) {
    return collector.emit(NetworkConfigurationState.Loading)
}
