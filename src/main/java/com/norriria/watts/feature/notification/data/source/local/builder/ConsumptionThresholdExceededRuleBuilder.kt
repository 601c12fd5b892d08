/*
 * Builds a ThresholdExceededTrigger from a stored device trigger row whose type is the hourly or
 * daily consumption-threshold kind. Every other kind is rejected by throwing.
 */
package com.norriria.watts.feature.notification.data.source.local.builder

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import com.norriria.watts.feature.notification.data.source.local.DeviceNotificationBuilder
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType

import java.math.BigDecimal

internal class ConsumptionThresholdExceededRuleBuilder : DeviceNotificationBuilder {

    override fun build(entity: DeviceNotificationTriggerEntity): ThresholdExceededTrigger {
        // The period depends on triggerType alone: HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED gives
        // HOURLY, and DAILY_CONSUMPTION_THRESHOLD_EXCEEDED gives DAILY.
        val thresholdTriggerType = when(entity.triggerType){
            NotificationTriggerType.HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED -> ThresholdExceededTriggerType.HOURLY
            NotificationTriggerType.DAILY_CONSUMPTION_THRESHOLD_EXCEEDED -> ThresholdExceededTriggerType.DAILY
            else -> throw Exception("Unsupported ConsumptionThresholdExceeded rule type [${entity.triggerType}]")
        }

        // Unlike in the overrun builder, the threshold stays a BigDecimal with its fraction
        // intact, so a stored 1.25 stays 1.25. A missing value becomes BigDecimal.ZERO.
        return ThresholdExceededTrigger(
            notificationType = thresholdTriggerType,
            device = DeviceId(entity.deviceId),
            threshold = entity.threshold ?: BigDecimal.ZERO,
            isActive = entity.isActive
        )
    }
}
