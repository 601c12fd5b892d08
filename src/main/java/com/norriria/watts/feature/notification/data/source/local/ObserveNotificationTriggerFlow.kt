/*
 * Turns a flow of single location trigger entities into a flow of domain location triggers.
 * Collecting ObserveNotificationTriggerFlow collects the upstream with a new
 * SingleLocationTriggerCollector. That collector converts each entity through the data source and
 * emits one domain value for every entity it receives, in the same order.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNotificationTriggerFlow(
    private val upstream: Flow<LocationNotificationTriggerEntity>,
    private val source: DralaVanLocalDataSource
): Flow<LocationNotificationTrigger> {
    /**
     * Each call collects the upstream again, and no collector state is shared between calls.
     */
    override suspend fun collect(collector: FlowCollector<LocationNotificationTrigger>) = upstream.collect(
        SingleLocationTriggerCollector(collector, source)
    )
}

internal class SingleLocationTriggerCollector(
    private val downstream: FlowCollector<LocationNotificationTrigger>,
    private val source: DralaVanLocalDataSource
) : FlowCollector<LocationNotificationTriggerEntity> {
    override suspend fun emit(value: LocationNotificationTriggerEntity) {
        // If toLocationTrigger throws, the exception leaves collect and ends this collection.
        downstream.emit(with(source) { value.toLocationTrigger() })
    }
}
