/*
 * Converts a stored device notification trigger row into a StatusChangeTrigger domain model,
 * covering only the green-to-yellow and yellow-to-red status transitions. No threshold is read,
 * because this trigger carries only its type, the device and the active flag.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.statuschange.StatusChangeTriggerType

internal class ConsumptionStatusChangeRuleBuilder : DeviceNotificationBuilder {
    override fun build(entity: DeviceNotificationTriggerEntity): StatusChangeTrigger {
        // Each accepted trigger type maps to exactly one transition, and every other type throws,
        // including any transition not listed here.
        val type = when (entity.triggerType) {
            NotificationTriggerType.STATUS_CHANGED_FROM_GREEN_TO_YELLOW -> StatusChangeTriggerType.GREEN_TO_YELLOW
            NotificationTriggerType.STATUS_CHANGED_FROM_YELLOW_TO_RED -> StatusChangeTriggerType.YELLOW_TO_RED
            else -> throw Exception("Unsupported status change rule type [${entity.triggerType}]")
        }

        // The entity's raw device id is wrapped in DeviceId before it goes into the model.
        return StatusChangeTrigger(
            notificationType = type,
            device = DeviceId(entity.deviceId),
            isActive = entity.isActive
        )
    }
}
