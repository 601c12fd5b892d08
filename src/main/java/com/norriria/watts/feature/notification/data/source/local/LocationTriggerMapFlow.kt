/*
 * Maps each nullable location trigger entity from the wrapped flow to a domain trigger, using the
 * conversion that the local data source provides.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationTriggerMapFlow(
    private val flow: Flow<LocationNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource,
) : Flow<LocationNotificationTrigger?> {
    override suspend fun collect(collector: FlowCollector<LocationNotificationTrigger?>) {
        // Null passes through as null without calling the source; toLocationTrigger is an
        // extension declared inside the source, so with(source) brings it into scope.
        flow.collect { entity ->
            collector.emit(entity?.let { with(source) { it.toLocationTrigger() } })
        }
    }
}
