/*
 * Marks a bound location as current, then signals completion to a collector.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda for set current location operations
 */
internal class SetCurrentLocationLambda(
    private val repository: LocationRepositoryImpl,
    private val locationId: LocationId
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        repository.localDataSource.setCurrentLocation(locationId)
        // Emitted only after the store call returns, so a failure there means no signal.
        collector.emit(Unit)
    }
}
