/*
 * Converts each nullable device trigger entity into a domain trigger for a downstream collector,
 * using the same mapping as DeviceTriggerCollector.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerObserveCollector(
    private val collector: FlowCollector<DeviceNotificationTrigger?>,
    private val source: DralaVanLocalDataSource
) : FlowCollector<DeviceNotificationTriggerEntity?> {
    override suspend fun emit(value: DeviceNotificationTriggerEntity?) {
        // Conversion runs only for non-null entities; a null passes straight through, so observers
        // see the absent case as null.
        collector.emit(value?.run(source::toDeviceNotificationTrigger))
    }
}
