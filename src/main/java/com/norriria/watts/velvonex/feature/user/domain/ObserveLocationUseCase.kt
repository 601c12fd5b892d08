/*
 * Observes a single location by id, forwarding directly to LocationRepository.observeLocation and
 * returning its nullable Location flow unchanged.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.model.Location

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveLocationUseCase @Inject constructor(private val locationRepository: LocationRepository) {
    operator fun invoke(location: LocationId): Flow<Location?> = locationRepository.observeLocation(location)
}
