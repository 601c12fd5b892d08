/*
 * Adapts a flow of location trigger entity lists into domain location triggers. Nothing runs until
 * the flow is collected, and each collection starts its own upstream collection.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationDralaVanFlow(
    val flow: Flow<List<LocationNotificationTriggerEntity>>,
    val localDataSource: DralaVanLocalDataSource
) : Flow<List<LocationNotificationTrigger>> {
    override suspend fun collect(collector: FlowCollector<List<LocationNotificationTrigger>>) {
        flow.collect {
            // Each input list yields one output list, mapped element by element, so size and order
            // carry over.
            collector.emit(it.map { localDataSource.toLocationNotificationTrigger(it) })
        }
    }
}
