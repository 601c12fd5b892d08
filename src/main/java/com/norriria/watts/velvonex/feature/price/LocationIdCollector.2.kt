package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location

import kotlinx.coroutines.flow.FlowCollector

internal class LocationIdCollector(
    private val downstream: FlowCollector<LocationId>
) : FlowCollector<Location> {
    /**
     * There is no deduplication, so repeated locations with the same id emit it again.
     */
    override suspend fun emit(value: Location) {
        downstream.emit(value.id)
    }
}
