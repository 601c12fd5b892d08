/*
 * Wraps a location trigger entity flow as a flow of Booleans that report whether a trigger exists.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationTriggerExistsFlow(
    private val flow: Flow<LocationNotificationTriggerEntity?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Upstream is collected once per collect call, and LocationTriggerExistsCollector maps
        // each entity to a flag.
        flow.collect(LocationTriggerExistsCollector(collector))
    }
}
