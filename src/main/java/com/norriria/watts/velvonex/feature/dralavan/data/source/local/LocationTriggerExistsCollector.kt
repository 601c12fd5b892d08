/*
 * Reduces each nullable location trigger entity to a flag that tells a downstream collector
 * whether one is present.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import kotlinx.coroutines.flow.FlowCollector

class LocationTriggerExistsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<LocationNotificationTriggerEntity?> {
    override suspend fun emit(value: LocationNotificationTriggerEntity?) {
        // Any non-null entity gives true and null gives false, one Boolean per upstream value.
        collector.emit(value != null)
    }
}
