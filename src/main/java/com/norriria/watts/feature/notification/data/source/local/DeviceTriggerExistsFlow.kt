/*
 * Turns a stream of nullable device trigger entities into a stream that says whether a trigger
 * currently exists.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerExistsFlow(private val flow: Flow<DeviceNotificationTriggerEntity?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once for each upstream value, so repeated nulls give repeated false values.
        flow.collect { entity ->
            collector.emit(entity != null)
        }
    }
}
