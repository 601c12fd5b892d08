/*
 * Re-emits every Unit from an update step as the fixed location id, so each completed update step
 * yields that id.
 */
package com.norriria.watts.feature.location.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateLocationMapCollector(
    private val collector: FlowCollector<LocationId>,
    private val locationId: LocationId
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(locationId)
    }
}
