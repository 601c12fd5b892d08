/*
 * Wraps a one-time network configuration lookup for a device at a location in a cold Flow. The
 * lookup runs each time the flow is collected.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.feature.homegrid.domain.model.NetworkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class HomegridGetNetworkStatusForDevicesUseCase @Inject constructor(
    private val repository: HomegridRepository
) {
    /**
     * Groups the two ids the repository call needs, so callers pass one value.
     */
    data class HomegridIdentifier(
        val locationId: String,
        val deviceId: String,
    )

    operator fun invoke(
        identifier: HomegridIdentifier
    ): Flow<NetworkConfiguration> = flow {
        /**
         * Emits exactly one value; on failure getOrThrow throws inside the flow, and the exception
         * reaches the collector instead of an emission.
         */
        emit(repository.getNetworkConfiguration(identifier.locationId, identifier.deviceId).getOrThrow())
    }
}
