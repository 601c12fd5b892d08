/*
 * Maps each incoming Location to its id and emits it to the wrapped collector, one id per
 * location, with repeated ids passed through.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationIdCollector(private val collector: FlowCollector<LocationId>) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        collector.emit(value.id)
    }
}
