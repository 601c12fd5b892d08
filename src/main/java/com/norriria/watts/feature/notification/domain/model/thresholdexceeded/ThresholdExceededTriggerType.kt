/*
 * Device threshold triggers, hourly or daily, using the interface's default availability check.
 */
package com.norriria.watts.feature.notification.domain.model.thresholdexceeded

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType

enum class ThresholdExceededTriggerType : DeviceNotificationTriggerType {
    HOURLY,
    DAILY
}
