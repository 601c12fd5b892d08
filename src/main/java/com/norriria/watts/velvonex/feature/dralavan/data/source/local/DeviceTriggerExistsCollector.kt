/*
 * Turns each nullable device trigger entity into a presence flag for a downstream collector.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerExistsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<DeviceNotificationTriggerEntity?> {
    override suspend fun emit(value: DeviceNotificationTriggerEntity?) {
        // Emits true for any entity and false for null, so every upstream value yields exactly one
        // Boolean.
        collector.emit(value != null)
    }
}
