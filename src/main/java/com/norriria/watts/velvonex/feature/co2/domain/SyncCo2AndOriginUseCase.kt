/*
 * Syncs CO2 and origin data for locations from their stored coordinates: each address's latitude
 * and longitude go to syncCo2AndOrigin, and the entities it emits are saved under the same
 * location id. One overload covers every location from one snapshot of the address list; the other
 * follows a single location.
 */
package com.norriria.watts.velvonex.feature.co2.domain

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

class SyncCo2AndOriginUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    internal val co2AndOriginRepository: Co2AndOriginRepository,
) {

    operator fun invoke(): Flow<Unit> {
        // Only the current address list is synced, so the flow completes once every location's
        // sync has ended; a failed sync or an empty list completes without emitting.
        return locationRepository.observeAddresses().take(1).flatMapLatest { locations ->
            flow {
                // Sync and save every known location concurrently
                emitAll(
                    locations.mapNotNull { (locationId, address) ->
                        address?.let {
                            // Because of flatMapLatest, a new emission from the sync cancels any
                            // unfinished save and saves the newest entities instead.
                            co2AndOriginRepository
                                .syncCo2AndOrigin(locationId.id, address.latitude, address.longitude)
                                .flatMapLatest { entities ->
                                    co2AndOriginRepository.saveCo2AndOrigin(locationId.id, entities)
                                }
                        }
                    }.merge()
                )
            }
        }
    }

    /**
     * Unlike the all-locations overload, this one is not limited to one snapshot and follows every
     * address change for the location.
     */
    operator fun invoke(locationId: String): Flow<Unit> {
        // Nothing runs while the address is null; a new address cancels the running sync and
        // restarts it with the new coordinates.
        return locationRepository.observeAddress(LocationId(locationId)).filterNotNull().flatMapLatest { address ->
            co2AndOriginRepository.syncCo2AndOrigin(
                locationId,
                address.latitude,
                address.longitude
            ).flatMapLatest { entities ->
                co2AndOriginRepository.saveCo2AndOrigin(locationId, entities)
            }
        }
    }
}
