/*
 * Emits the Offline network configuration state into the given collector and suspends until the
 * collector has taken it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun OfflineStateCollector(
    collector: FlowCollector<NetworkConfigurationState>,
    it: Throwable
) {
    return collector.emit(NetworkConfigurationState.Offline)
}
