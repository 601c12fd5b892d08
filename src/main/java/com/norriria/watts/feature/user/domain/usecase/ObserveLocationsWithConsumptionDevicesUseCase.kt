/*
 * Streams locations paired with their consumption devices from LocationsRepository. The
 * ImmutableList return type means collectors cannot modify an emitted list through its interface.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

class ObserveLocationsWithConsumptionDevicesUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    operator fun invoke(): Flow<ImmutableList<LocationWithDevices>> {
        return locationsRepository.observeLocationsWithConsumptionDevices()
    }
}
