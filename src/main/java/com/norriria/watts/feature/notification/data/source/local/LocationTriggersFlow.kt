/*
 * Exposes a flow of location trigger entity lists as a flow of domain trigger lists. Each collect
 * call collects the upstream once through a new LocationTriggersCollector, which does the
 * conversion.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationTriggersFlow(
    val upstream: Flow<List<LocationNotificationTriggerEntity>>,
    private val source: DralaVanLocalDataSource
): Flow<List<LocationNotificationTrigger>> {
    /**
     * The call suspends until the upstream completes, and any upstream or conversion exception
     * reaches the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<LocationNotificationTrigger>>) = upstream.collect(
        LocationTriggersCollector(collector, source)
    )
}
