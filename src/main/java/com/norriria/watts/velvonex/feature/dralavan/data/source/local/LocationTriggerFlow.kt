/*
 * Exposes a flow of domain location triggers from a flow of nullable entities, handing the
 * per-value conversion to LocationTriggerCollector together with the shared data source.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationTriggerFlow(
    private val flow: Flow<LocationNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource
) : Flow<LocationNotificationTrigger?> {
    override suspend fun collect(collector: FlowCollector<LocationNotificationTrigger?>) {
        // Each collect call subscribes upstream again; values keep their order, and null entities
        // come through as null.
        flow.collect(LocationTriggerCollector(collector, source))
    }
}
