/*
 * Converts a location notification trigger into a stored entity with no threshold, writes it
 * through the location trigger DAO, and then emits one Unit to the collector.
 */
package dralavan.local.continuations

import com.norriria.watts.core.database.legacy.entity.LocationNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracted from [com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource]
 */
@Suppress("ktlint:standard:function-naming")
internal suspend fun FlowCollector<Unit>.updateLocationTriggerFlow(
    localDataSource: DralaVanLocalDataSource,
    trigger: LocationNotificationTrigger,
) {
    val dao = localDataSource.locationTriggersDao
    // The entity takes the location's id and active flag, plus a trigger type that the data source
    // evaluates.
    val entity = LocationNotificationTriggerEntity(
        trigger.location.id,
        trigger.isActive,
        localDataSource.evaluateNotificationTriggerType(trigger),
    )
    dao.update(entity)

    // The Unit is emitted only once the DAO update has completed.
    return emit(Unit)
}
