/*
 * Maps each nullable device trigger entity from the wrapped flow to a domain trigger, using the
 * conversion that the local data source provides.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerMapFlow(
    private val flow: Flow<DeviceNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource,
) : Flow<DeviceNotificationTrigger?> {
    override suspend fun collect(collector: FlowCollector<DeviceNotificationTrigger?>) {
        // Null passes through as null without calling the source; toDeviceTrigger is an extension
        // declared inside the source, so with(source) brings it into scope.
        flow.collect { entity ->
            collector.emit(entity?.let { with(source) { it.toDeviceTrigger() } })
        }
    }
}
