/*
 * Records and reads per-location synchronisation status rows. saveSyncState inserts a row for a
 * location, target and state. observeLatestSucceededDate watches the latest row in the SUCCEEDED
 * state for a location and target and exposes only its timestamp.
 */
package com.norriria.watts.feature.location.data.local

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao
import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LocationSynchronisationDataSource @Inject constructor(
    private val locationSynchronisationStatusDao: LocationSynchronisationStatusDao
) {

    fun observeLatestSucceededDate(locationId: String, syncTarget: LocationSynchronisationTarget) =
        locationSynchronisationStatusDao.getLatest(
            LocationId(locationId),
            syncTarget,
            LocationSynchronisationState.SUCCEEDED
        ).map {
            // Emits null while no succeeded row exists for that location and target.
            it?.updatedAt
        }

    /**
     * Cold: nothing is inserted until the returned flow is collected.
     */
    fun saveSyncState(
        locationId: String,
        syncTarget: LocationSynchronisationTarget,
        syncState: LocationSynchronisationState,
        date: Instant
    ): Flow<Unit> = flow {
        locationSynchronisationStatusDao.insert(
            LocationSynchronisationStatusEntity(
                locationId = LocationId(locationId),
                target = syncTarget,
                status = syncState,
                updatedAt = date
            )
        )
        // Emitted only after the insert returns, so a collector that receives Unit knows the row
        // was written. If the insert throws, nothing is emitted and the error reaches the
        // collector.
        emit(Unit)
    }
}
