/*
 * Turns a remote notification rule of one of the two consumption-overrun kinds into a domain
 * OverrunRule tied to a device. The build method first rejects a response lacking isActive,
 * thresholdPercentage or deviceId with InvalidApiDataException. It then picks the overrun type
 * from ruleType, and any other ruleType ends in IllegalArgumentException. The class keeps no
 * state, so one instance can serve any number of calls.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRule
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId

class ConsumptionOverrunRuleBuilder : DeviceNotificationRuleBuilder {

    /**
     * When no exception is thrown, the returned DeviceNotificationRule is an OverrunRule.
     */
    override fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule {
        // Required fields are checked before ruleType. A response missing isActive,
        // thresholdPercentage or deviceId fails with InvalidApiDataException even when its type is
        // also unsupported.
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        if (remote.thresholdPercentage == null) throw InvalidApiDataException("thresholdPercentage field missing in notification response")
        if (remote.deviceId == null) throw InvalidApiDataException("deviceId field missing in notification response")

        return when (remote.ruleType) {
            // A daily overrun maps to OverrunRuleType.DAILY, and thresholdPercentage is passed
            // through as the threshold unchanged.
            RuleType.DailyConsumptionOverrun -> {
                // deviceId is checked above, so it is not null here.
                OverrunRule(
                    type = OverrunRuleType.DAILY,
                    deviceId = DeviceId(remote.deviceId!!),
                    threshold = remote.thresholdPercentage!!,
                    isActive = remote.isActive!!,
                )
            }
            // PeriodConsumptionOverrun maps to OverrunRuleType.QUARTERLY, so the domain reads the
            // remote period rule as a quarterly one.
            RuleType.PeriodConsumptionOverrun -> {
                OverrunRule(
                    type = OverrunRuleType.QUARTERLY,
                    deviceId = DeviceId(remote.deviceId!!),
                    threshold = remote.thresholdPercentage!!,
                    isActive = remote.isActive!!,
                )
            }

            else -> {
                // Reached for every ruleType outside the two overrun kinds, including types that
                // other builders handle; the message carries ruleType.name.
                throw java.lang.IllegalArgumentException("Unsupported ConsumptionOverrun notification type [${remote.ruleType.name}]")
            }
        }
    }
}
