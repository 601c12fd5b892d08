/*
 * Sits between a flow of device trigger entity lists and a collector of domain triggers, and
 * converts every list it receives before passing it on.
 */
package com.norriria.watts.feature.notification.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceTriggersCollector(
    private val downstream: FlowCollector<List<DeviceNotificationTrigger>>,
    private val source: DralaVanLocalDataSource
) : FlowCollector<List<DeviceNotificationTriggerEntity>> {
    /**
     * Keeps the size and order of each list, so an empty list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<DeviceNotificationTriggerEntity>) {
        downstream.emit(
            value.map {
                with(source) { it.toDeviceTrigger() }
            }
        )
    }
}
