/*
 * Streams a Location either directly by LocationId or through a device. The device overload
 * follows the device's location id from DeviceRepository and switches to observing that location
 * in LocationsRepository.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ObserveLocationUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val deviceRepository: DeviceRepository,
) {
    operator fun invoke(deviceId: String): Flow<Location?> {
        // transformLatest cancels the inner location stream whenever a new location id arrives.
        // For example, if a device moves from location A to B, emissions for A stop and the flow
        // follows B. A null id emits a single null.
        return deviceRepository
            .observeDeviceLocation(DeviceId(deviceId))
            .transformLatest { locationId ->
                if (locationId == null) emit(null) else emitAll(locationsRepository.observeLocation(locationId))
            }
    }
    /**
     * Direct overload that skips the device lookup and returns the repository stream for the given
     * id.
     */
    operator fun invoke(locationId: LocationId): Flow<Location?> {
        return locationsRepository.observeLocation(locationId)
    }
}
