/*
 * Turns the repository's geolocation lookup for a device into a cold flow that emits one value
 * when the lookup succeeds and fails with the repository's error when it does not.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridGetLocationUseCase @Inject constructor(
    internal val homegridRepository: HomegridRepository,
) {
    /**
     * The lookup runs only when the flow is collected, once for each collection.
     */
    operator fun invoke(serialNumber: SerialNumber): Flow<HomegridGeoLocation> = flow {
        homegridRepository.getHomegridGeoLocation(serialNumber.value)
            .onSuccess { emit(it) }
            .onFailure { throw it }
    }
}
