/*
 * Converts a device notification trigger into a stored entity, writes it through the data source's
 * device trigger DAO, and then emits one Unit to the collector.
 */
package dralavan.local.continuations

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracted from [com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource]
 */
@Suppress("ktlint:standard:function-naming")
internal suspend fun FlowCollector<Unit>.updateDeviceTriggerFlow(localDataSource: DralaVanLocalDataSource, trigger: DeviceNotificationTrigger) {
    val dao = localDataSource.deviceTriggersDao
    // The threshold and the trigger type are worked out by the data source rather than read
    // straight from the trigger.
    val entity = DeviceNotificationTriggerEntity(
        trigger.device.id,
        trigger.isActive,
        localDataSource.getThresholdValue(trigger),
        localDataSource.evaluateNotificationTriggerType(trigger),
    )
    dao.update(entity)

    // The Unit is emitted only after the update returns; if the update throws, nothing is emitted.
    return emit(Unit)
}
