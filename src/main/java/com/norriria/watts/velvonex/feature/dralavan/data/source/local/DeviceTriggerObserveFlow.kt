/*
 * Exposes an observable flow of domain device triggers by collecting an entity flow through
 * DeviceTriggerObserveCollector, which converts each non-null entity through the data source.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceTriggerObserveFlow(
    private val flow: Flow<DeviceNotificationTriggerEntity?>,
    private val source: DralaVanLocalDataSource
) : Flow<DeviceNotificationTrigger?> {
    override suspend fun collect(collector: FlowCollector<DeviceNotificationTrigger?>) {
        // Every upstream value, including null, produces one downstream emission, and the order is
        // kept.
        flow.collect(DeviceTriggerObserveCollector(collector, source))
    }
}
