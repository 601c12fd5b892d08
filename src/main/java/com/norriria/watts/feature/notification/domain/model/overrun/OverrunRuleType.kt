/*
 * Lists the overrun rule periods, daily or quarterly, for device notification rules.
 */
package com.norriria.watts.feature.notification.domain.model.overrun

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType

enum class OverrunRuleType : DeviceNotificationRuleType {
    DAILY,
    QUARTERLY
}
