/*
 * Gives the two threshold-exceeded rule kinds, hourly and daily, as notification rule types.
 */
package com.norriria.watts.feature.notification.domain.model.thresholdexceeded

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType

enum class ThresholdExceededRuleType: DeviceNotificationRuleType {
    HOURLY,
    DAILY
}
