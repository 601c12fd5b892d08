/*
 * Builds a cold flow that, once collected, deletes a device notification trigger row and then
 * signals completion with a single Unit.
 */
package dralavan.local.continuations

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DralaVanLocalDataSource
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun deleteDeviceTriggerFlow(dataSource: DralaVanLocalDataSource, trigger: DeviceNotificationTrigger): Flow<Unit> = flow {
    // Threshold and type come from the data source; if the DAO throws, no Unit is emitted and the
    // collector gets the exception.
    dataSource.deviceTriggersDao.deleteNotificationTrigger(
        DeviceNotificationTriggerEntity(
            trigger.device.id,
            trigger.isActive,
            dataSource.getThresholdValue(trigger),
            dataSource.evaluateNotificationTriggerType(trigger)
        )
    )
    emit(Unit)
}
