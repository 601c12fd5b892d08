/*
 * Turns a stored device trigger row of one of the two percent-overrun kinds into an
 * OverrunTrigger. Any other kind is rejected with an exception.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType

internal class ConsumptionOverrunRuleBuilder : DeviceNotificationBuilder {

    override fun build(entity: DeviceNotificationTriggerEntity): OverrunTrigger {
        // Only DAILY_PERCENT_OVERRUN and QUARTERLY_PERCENT_OVERRUN are accepted, so build must be
        // given only rows of these kinds. Any other triggerType throws.
        val triggerType = when(entity.triggerType){
            NotificationTriggerType.DAILY_PERCENT_OVERRUN -> OverrunTriggerType.DAILY
            NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN -> OverrunTriggerType.QUARTERLY
            else -> throw Exception("Unsupported overrun rule type [${entity.triggerType}]")
        }

        // A missing threshold becomes 0, and toInt drops any fraction, so a stored 12.7 becomes
        // 12.
        return OverrunTrigger(
            notificationType = triggerType,
            device = DeviceId(entity.deviceId),
            threshold = entity.threshold?.toInt() ?: 0,
            isActive = entity.isActive
        )
    }
}
