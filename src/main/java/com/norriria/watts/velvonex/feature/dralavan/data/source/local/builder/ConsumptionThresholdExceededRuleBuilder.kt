/*
 * Converts a stored device notification trigger row into a ThresholdExceededTrigger domain model
 * for hourly or daily consumption limits. Unlike the overrun builder, it keeps the threshold as a
 * BigDecimal, so fractional limits pass through unchanged.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTriggerType

import java.math.BigDecimal

internal class ConsumptionThresholdExceededRuleBuilder : DeviceNotificationBuilder {
    override fun build(entity: DeviceNotificationTriggerEntity): ThresholdExceededTrigger {
        // Only the hourly and daily consumption types are accepted; any other trigger type throws
        // with the type named in the message.
        val type = when (entity.triggerType) {
            NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED -> ThresholdExceededTriggerType.HOURLY
            NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED -> ThresholdExceededTriggerType.DAILY
            else -> throw Exception("Unsupported ConsumptionThresholdExceeded rule type [${entity.triggerType}]")
        }

        // A null stored threshold becomes BigDecimal.ZERO, while a stored 12.7 stays 12.7 rather
        // than being truncated.
        return ThresholdExceededTrigger(
            notificationType = type,
            device = DeviceId(entity.deviceId),
            threshold = entity.threshold ?: BigDecimal.ZERO,
            isActive = entity.isActive
        )
    }
}
