/*
 * Wraps a flow of Location values as a flow of LocationId, re-emitting each upstream location's id
 * in arrival order.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionGetPricesLocationIds(val sourceFlow: Flow<Location>) : Flow<LocationId> {
    override suspend fun collect(collector: FlowCollector<LocationId>) {
        sourceFlow.collect {
            // Each collect call collects sourceFlow again, with one id emitted per location.
            collector.emit(it.id)
        }
    }
}
