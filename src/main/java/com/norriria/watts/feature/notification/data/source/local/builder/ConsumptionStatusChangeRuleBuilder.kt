/*
 * Maps a status-change device trigger row into a StatusChangeTrigger, carrying over the device id
 * and the active flag.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType

internal class ConsumptionStatusChangeRuleBuilder : DeviceNotificationBuilder {

    /**
     * Only two source kinds are recognised, green-to-yellow and yellow-to-red. Any other
     * triggerType makes build throw, so no trigger is produced for that row. No threshold is read,
     * because StatusChangeTrigger is built here without one.
     */
    override fun build(entity: DeviceNotificationTriggerEntity) = StatusChangeTrigger(
        notificationType = when(entity.triggerType){
            NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW -> StatusChangeTriggerType.GREEN_TO_YELLOW
            NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED -> StatusChangeTriggerType.YELLOW_TO_RED
            else -> throw Exception("Unsupported status change rule type [${entity.triggerType}]")
               },
        device = DeviceId(entity.deviceId),
        isActive = entity.isActive
    )
}
