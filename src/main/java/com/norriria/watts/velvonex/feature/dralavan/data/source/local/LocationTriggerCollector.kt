/*
 * Adapts nullable location trigger entities into domain location triggers, sending one value
 * downstream for each upstream emission.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.FlowCollector

class LocationTriggerCollector(
    private val collector: FlowCollector<LocationNotificationTrigger?>,
    private val source: DralaVanLocalDataSource
) : FlowCollector<LocationNotificationTriggerEntity?> {
    override suspend fun emit(value: LocationNotificationTriggerEntity?) {
        // The data source converts only non-null entities; a null entity is emitted as null, so
        // the downstream collector also sees the absent case.
        collector.emit(value?.run(source::toLocationNotificationTrigger))
    }
}
