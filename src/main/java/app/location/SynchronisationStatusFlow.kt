/*
 * Builds a cold flow that records one synchronisation status row for a location and target each
 * time it is collected, then emits a single Unit to signal the write finished.
 */
package app.location

import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusEntity
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import java.time.Instant
import kotlinx.coroutines.flow.flow

fun synchronisationStatusFlow(
    dataSource: LocationSynchronisationDataSource,
    locationId: String,
    target: LocationSynchronisationTarget,
    state: LocationSynchronisationState,
    cause: Instant
) = flow {
    // Nothing is written until the flow is collected. The final constructor argument is always
    // null, and a repeated call for the same row goes through insertOrUpdate.
    dataSource.synchronisationStatusDao.insertOrUpdate(
        LocationSynchronisationStatusEntity(locationId, target, state, cause, null)
    )
    emit(Unit)
}
