/*
 * Builds a domain ThresholdExceeded rule for a device from a remote rule that carries a
 * consumptionThreshold. isActive and consumptionThreshold must be present, or
 * InvalidApiDataException is thrown before ruleType is read. ruleType then selects DAILY or
 * HOURLY, and any other value throws IllegalArgumentException.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceeded
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId

class ConsumptionThresholdExceededRuleBuilder : DeviceNotificationRuleBuilder {

    override fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        // This builder reads consumptionThreshold, not the thresholdPercentage that the overrun
        // builder uses, and passes it through as the threshold unchanged.
        if (remote.consumptionThreshold == null) throw InvalidApiDataException("thresholdPercentage field missing in notification response")

        return when (remote.ruleType) {
            // Daily rules become ThresholdExceededRuleType.DAILY. deviceId goes through !! without
            // an earlier check, so a null value raises NullPointerException.
            RuleType.DailyThresholdExceeded -> {
                ThresholdExceeded(
                    notificationType = ThresholdExceededRuleType.DAILY,
                    device = DeviceId(remote.deviceId!!),
                    threshold = remote.consumptionThreshold!!,
                    isActive = remote.isActive!!
                )
            }
            // Hourly rules become HOURLY, with the same device, threshold and isActive handling as
            // the daily branch.
            RuleType.HourlyThresholdExceeded -> {
                ThresholdExceeded(
                    notificationType = ThresholdExceededRuleType.HOURLY,
                    device = DeviceId(remote.deviceId!!),
                    threshold = remote.consumptionThreshold!!,
                    isActive = remote.isActive!!
                )
            }

            else -> {
                throw java.lang.IllegalArgumentException("Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]")
            }
        }
    }
}
