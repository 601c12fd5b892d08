/*
 * Maps a remote consumption status-change rule to a domain StatusChangeRule for one device. Only
 * isActive is checked before the when. The colour named in ruleType picks the transition, and any
 * other ruleType throws IllegalArgumentException.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRule
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId

class ConsumptionStatusChangeRuleBuilder : DeviceNotificationRuleBuilder {
    override fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule {
        // deviceId is not checked here. Each branch dereferences it with !!, so a missing deviceId
        // ends in a NullPointerException rather than InvalidApiDataException.
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        return when (remote.ruleType) {
            // A change to red is stored as YELLOW_TO_RED, so the domain rule records the previous
            // colour as yellow.
            RuleType.ConsumptionStatusChangeToRed -> {
                StatusChangeRule(
                    notificationType = StatusChangeRuleType.YELLOW_TO_RED,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!
                )
            }
            // A change to yellow maps to GREEN_TO_YELLOW, with the same device and isActive
            // handling as the red branch.
            RuleType.ConsumptionStatusChangeToYellow -> {
                StatusChangeRule(
                    notificationType = StatusChangeRuleType.GREEN_TO_YELLOW,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!
                )
            }

            else -> {
                throw java.lang.IllegalArgumentException("Unsupported ConsumptionStatusChange notification type [${remote.ruleType.name}]")
            }
        }
    }
}
