/*
 * Device overrun trigger periods, daily and quarterly, using the interface's default availability
 * check.
 */
package com.norriria.watts.feature.notification.domain.model.overrun

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType

enum class OverrunTriggerType : DeviceNotificationTriggerType {
    DAILY,
    QUARTERLY
}
