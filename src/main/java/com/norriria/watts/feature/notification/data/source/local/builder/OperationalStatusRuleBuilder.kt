/*
 * Produces an OperationalStatusTrigger for the one kind this builder accepts,
 * HEATING_OPERATIONAL_DAILY_STATUS, and throws for every other trigger type.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType

internal class OperationalStatusRuleBuilder : DeviceNotificationBuilder {

    /**
     * The declared result is the DeviceNotificationTrigger supertype, but only one branch yields a
     * value. Its type is always DAILY, and only the device id and active flag are copied from the
     * row, with no threshold.
     */
    override fun build(entity: DeviceNotificationTriggerEntity): DeviceNotificationTrigger {
        return when(entity.triggerType){
            NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS -> OperationalStatusTrigger(
                notificationType = OperationalStatusTriggerType.DAILY,
                device = DeviceId(entity.deviceId),
                isActive = entity.isActive
            )
            else -> throw Exception("Unsupported operational status rule type [${entity.triggerType}]")
        }
    }
}
