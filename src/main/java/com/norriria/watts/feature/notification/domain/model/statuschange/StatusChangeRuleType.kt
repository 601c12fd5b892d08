/*
 * Gives the two status-change notification kinds, green to yellow and yellow to red.
 */
package com.norriria.watts.feature.notification.domain.model.statuschange

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType

enum class StatusChangeRuleType: DeviceNotificationRuleType {
    GREEN_TO_YELLOW,
    YELLOW_TO_RED
}
