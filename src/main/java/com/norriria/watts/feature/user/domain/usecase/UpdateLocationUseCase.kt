/*
 * Applies an edit to a location in two repositories in sequence. The new repository's
 * updateLocation flow gets the old id and both provisioning forms, and each value it emits
 * triggers saving the updated provisioning into the legacy repository under the old id's raw
 * value. flowOn moves all upstream work onto the injected IO dispatcher.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.feature.location.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.toProvisioning
import com.norriria.watts.injection.IoDispatcher
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateLocationUseCase @Inject constructor(
    private val legacyLocationsRepository: LocationsRepository,
    private val locationRepository: LocationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke(oldLocation: Location, updatedLocation: Location): Flow<Unit> =
        locationRepository.updateLocation(oldLocation.id, oldLocation.toProvisioning(), updatedLocation.toProvisioning())
            .flatMapConcat {
                // mirror the update into the legacy repository
                flow {
                    // collect() drains the save flow fully before emitting, so each Unit means a
                    // legacy write has finished.
                    legacyLocationsRepository.saveLocation(oldLocation.id.id, updatedLocation.toProvisioning()).collect()
                    emit(Unit)
                }
            }
            .flowOn(ioDispatcher)
}
