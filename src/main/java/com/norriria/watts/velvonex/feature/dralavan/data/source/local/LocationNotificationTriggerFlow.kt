/*
 * Maps a flow of single, possibly absent location trigger entities to domain triggers, with one
 * emission for each upstream value.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationNotificationTriggerFlow(
    val flow: Flow<LocationNotificationTriggerEntity?>,
    val localDataSource: DralaVanLocalDataSource
) : Flow<LocationNotificationTrigger?> {
    override suspend fun collect(collector: FlowCollector<LocationNotificationTrigger?>) {
        flow.collect {
            // A null entity is emitted as null rather than skipped, so collectors still receive an
            // emission when no entity is present.
            collector.emit(it?.let { localDataSource.toLocationNotificationTrigger(it) })
        }
    }

}
