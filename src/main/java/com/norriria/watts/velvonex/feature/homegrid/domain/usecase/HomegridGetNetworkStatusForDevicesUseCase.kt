/*
 * Wraps the repository's network-configuration lookup for one device at one location in a cold
 * flow that emits a single value or fails with the lookup's exception.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetNetworkStatusForDevicesUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository,
) {
    /**
     * Bundles both ids so the use case takes a single argument.
     */
    data class HomegridIdentifier(
        val locationId: String,
        val deviceId: String,
    )

    operator fun invoke(identifier: HomegridIdentifier): Flow<NetworkConfiguration> = flow {
        emit(
            homegridRepository.getNetworkConfiguration(
                identifier.locationId,
                identifier.deviceId
            ).getOrThrow()
        )
    }
}
