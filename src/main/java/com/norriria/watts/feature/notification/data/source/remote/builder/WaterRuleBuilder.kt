/*
 * Maps remote water-flow alert rules to a domain WaterRule for one device, choosing one of three
 * WaterRuleType values from ruleType. Only isActive is validated up front, and the device id is
 * taken with !! in each branch. Unsupported types throw IllegalArgumentException.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.water.WaterRule
import com.norriria.watts.feature.notification.domain.model.water.WaterRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId

class WaterRuleBuilder : DeviceNotificationRuleBuilder {
    override fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule {
        // A null deviceId is not caught here. It surfaces as a NullPointerException from the !! in
        // whichever branch matches, not as InvalidApiDataException.
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        return when (remote.ruleType) {
            // An excessive-flow burst maps to WaterRuleType.BURST.
            RuleType.WaterExcessiveFlowBurst -> {
                WaterRule(
                    notificationType = WaterRuleType.BURST,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!
                )
            }
            // An excessive-flow leakage maps to LEAKAGE; the burst and leakage rules differ only
            // in this type.
            RuleType.WaterExcessiveFlowLeakage -> {
                WaterRule(
                    notificationType = WaterRuleType.LEAKAGE,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!
                )
            }
            // The rule for 24 hours without zero consumption maps to the domain value of the same
            // meaning, with the same device and isActive handling.
            RuleType.WaterContinuous24HoursWithoutZeroConsumption -> {
                WaterRule(
                    notificationType = WaterRuleType.CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!
                )
            }
            else -> {
                // Thrown before any WaterRule is built, so an unsupported type produces no rule at
                // all.
                throw java.lang.IllegalArgumentException("Unsupported Water notification type [${remote.ruleType.name}]")
            }
        }
    }
}
