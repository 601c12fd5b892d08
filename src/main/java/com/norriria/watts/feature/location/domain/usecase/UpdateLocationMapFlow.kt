package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the id of the updated location each time the upstream completes a step
internal class UpdateLocationMapFlow(private val upstream: Flow<Unit>, private val locationId: LocationId) : Flow<LocationId> {
    /**
     * Each Unit from upstream becomes the fixed id. An empty upstream emits nothing, and upstream
     * errors propagate.
     */
    override suspend fun collect(collector: FlowCollector<LocationId>) {
        upstream.collect(UpdateLocationMapCollector(collector, locationId))
    }
}
