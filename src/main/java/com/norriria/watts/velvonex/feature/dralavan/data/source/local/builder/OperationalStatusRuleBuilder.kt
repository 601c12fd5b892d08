/*
 * Converts a stored device notification trigger row into an OperationalStatusTrigger for heating
 * devices. It supports only the daily operational status type and throws for anything else.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.heating.OperationalStatusTriggerType

internal class OperationalStatusRuleBuilder : DeviceNotificationBuilder {
    /**
     * The declared return type is the general DeviceNotificationTrigger, while the only value
     * produced is an OperationalStatusTrigger.
     */
    override fun build(entity: DeviceNotificationTriggerEntity): DeviceNotificationTrigger {
        return when (entity.triggerType) {
            // This type needs no threshold, so only the device id and the active flag are copied
            // from the row.
            NotificationTriggerType.HEATING_OPERATIONAL_DAILY_STATUS -> OperationalStatusTrigger(
                notificationType = OperationalStatusTriggerType.DAILY,
                device = DeviceId(entity.deviceId),
                isActive = entity.isActive
            )
            else -> throw Exception("Unsupported operational status rule type [${entity.triggerType}]")
        }
    }
}
