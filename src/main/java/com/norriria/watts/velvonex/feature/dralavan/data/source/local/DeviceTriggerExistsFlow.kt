/*
 * Wraps an entity flow so that collecting it reports whether a device trigger is present.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerExistsFlow(
    private val flow: Flow<DeviceNotificationTriggerEntity?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream is collected once per collect call, and each entity is mapped to a Boolean by
        // the exists collector.
        flow.collect(DeviceTriggerExistsCollector(collector))
    }
}
