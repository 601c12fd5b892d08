/*
 * Converts a remote heating operational-status rule into a domain OperationalStatusRule for one
 * device. isActive and deviceId are both checked for null before ruleType is inspected, and a
 * missing one throws InvalidApiDataException. Only HeatingOperationalDailyStatus is accepted, and
 * it maps to the DAILY type.
 */
package com.norriria.watts.feature.notification.data.source.remote.builder

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.notification.data.source.remote.DeviceNotificationRuleBuilder
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationRuleRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.RuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRule
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId

class OperationalStatusRuleBuilder : DeviceNotificationRuleBuilder {
    override fun build(remote: NotificationRuleRemoteModel): DeviceNotificationRule {
        if (remote.isActive == null) throw InvalidApiDataException("isActive field missing in notification response")
        // This check is what keeps DeviceId(remote.deviceId!!) below from throwing.
        if (remote.deviceId == null) throw InvalidApiDataException("locationId field missing in notification response")

        return when (remote.ruleType) {
            RuleType.HeatingOperationalDailyStatus -> {
                OperationalStatusRule(
                    notificationType = OperationalStatusRuleType.DAILY,
                    device = DeviceId(remote.deviceId!!),
                    isActive = remote.isActive!!,
                )
            }

            else -> {
                // Every ruleType other than the daily heating status throws
                // IllegalArgumentException, including types meant for other builders.
                throw java.lang.IllegalArgumentException("Unsupported OperationalStatusRule notification type [${remote.ruleType.name}]")
            }
        }
    }
}
