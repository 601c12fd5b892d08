/*
 * Converts a stored device notification trigger row into an OverrunTrigger domain model. Only the
 * daily and quarterly percent-overrun trigger types map to a result, and the stored threshold is
 * reduced to a whole number.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType

internal class ConsumptionOverrunRuleBuilder : DeviceNotificationBuilder {
    override fun build(entity: DeviceNotificationTriggerEntity): OverrunTrigger {
        // Any other trigger type throws a plain Exception, so callers must send only
        // percent-overrun rows to this builder.
        val type = when (entity.triggerType) {
            NotificationTriggerType.DAILY_PERCENT_OVERRUN -> OverrunTriggerType.DAILY
            NotificationTriggerType.QUARTERLY_PERCENT_OVERRUN -> OverrunTriggerType.QUARTERLY
            else -> throw Exception("Unsupported overrun rule type [${entity.triggerType}]")
        }

        // toInt drops the fraction of the stored threshold, so 12.7 becomes 12, and a missing
        // threshold becomes 0.
        return OverrunTrigger(
            notificationType = type,
            device = DeviceId(entity.deviceId),
            threshold = entity.threshold?.toInt() ?: 0,
            isActive = entity.isActive
        )
    }
}
