/*
 * Presents a flow of device trigger entity lists as a flow of domain trigger lists. Each collect
 * call collects the upstream with a new DeviceTriggersCollector, so conversion runs once per
 * emission for each collector.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceTriggersFlow(
    private val upstream: Flow<List<DeviceNotificationTriggerEntity>>,
    private val source: DralaVanLocalDataSource
): Flow<List<DeviceNotificationTrigger>> {
    /**
     * Nothing is cached, so a second collector collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<List<DeviceNotificationTrigger>>) = upstream.collect(
        DeviceTriggersCollector(collector, source)
    )
}
