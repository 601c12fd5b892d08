/*
 * Maps each observed location trigger entity to a domain trigger, or to null when none is stored,
 * through the local data source's conversion.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservedLocationTriggerFlow(
    private val flow: Flow<LocationNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource,
) : Flow<LocationNotificationTrigger?> {
    /**
     * Each call to collect subscribes to the wrapped flow again, so every collector runs its own
     * conversions.
     */
    override suspend fun collect(collector: FlowCollector<LocationNotificationTrigger?>) {
        // The source is used only for non-null entities, and null is passed on unchanged.
        flow.collect { entity ->
            collector.emit(entity?.let { with(source) { it.toLocationTrigger() } })
        }
    }
}
