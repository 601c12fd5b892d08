/*
 * Receives lists of location trigger entities, converts each list to domain location triggers and
 * emits the result to the wrapped downstream collector.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

import kotlinx.coroutines.flow.FlowCollector

internal class LocationTriggersCollector(
    private val downstream: FlowCollector<List<LocationNotificationTrigger>>,
    private val source: DralaVanLocalDataSource
) : FlowCollector<List<LocationNotificationTriggerEntity>> {
    override suspend fun emit(value: List<LocationNotificationTriggerEntity>) {
        downstream.emit(
            value.map {
                // with(source) puts the data source in scope as the receiver for the
                // toLocationTrigger call, which handles one entity at a time.
                with(source) { it.toLocationTrigger() }
            }
        )
    }
}
