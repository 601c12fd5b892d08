package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.location.LocationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the created location's id once for each emission of the local save. */
internal class CreateLocationFlow(
    private val flow: Flow<Unit>,
    private val locationId: LocationId
) : Flow<LocationId> {
    override suspend fun collect(collector: FlowCollector<LocationId>) {
        flow.collect { collector.emit(locationId) }
    }
}
