/*
 * Emits one network configuration into a flow: fetch() is a FlowCollector extension, so it has to
 * be called from inside a flow builder's collector scope.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import kotlinx.coroutines.flow.FlowCollector

class NetworkConfigurationFetcher(
    private val useCase: HomegridGetNetworkStatusForDevicesUseCase,
    private val identifier: HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier
) {
    suspend fun FlowCollector<NetworkConfiguration>.fetch() {
        // Anything getOrThrow throws propagates out of the collector, so the flow ends with that
        // error and emits nothing.
        emit(
            useCase.homegridRepository.getNetworkConfiguration(
                locationId = identifier.locationId,
                deviceId = identifier.deviceId
            ).getOrThrow()
        )
    }
}
