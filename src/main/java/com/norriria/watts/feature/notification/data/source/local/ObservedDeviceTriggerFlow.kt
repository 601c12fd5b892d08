/*
 * Maps each observed device trigger entity to a domain trigger, or to null when none is stored,
 * through the local data source's conversion.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservedDeviceTriggerFlow(
    private val flow: Flow<DeviceNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource,
) : Flow<DeviceNotificationTrigger?> {
    /**
     * Each call to collect subscribes to the wrapped flow again, so every collector runs its own
     * conversions.
     */
    override suspend fun collect(collector: FlowCollector<DeviceNotificationTrigger?>) {
        // The source is used only for non-null entities, and null is passed on unchanged.
        flow.collect { entity ->
            collector.emit(entity?.let { with(source) { it.toDeviceTrigger() } })
        }
    }
}
