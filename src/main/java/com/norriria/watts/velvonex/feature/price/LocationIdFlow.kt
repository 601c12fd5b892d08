/*
 * Turns a Location flow into a LocationId flow: each collect re-collects the source and sends
 * every location's id downstream through LocationIdCollector.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationIdFlow(private val source: Flow<Location>) : Flow<LocationId> {
    override suspend fun collect(collector: FlowCollector<LocationId>) {
        source.collect(LocationIdCollector(collector))
    }
}
