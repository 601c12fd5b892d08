/*
 * Device notification trigger types for an exceeded threshold, in HOURLY and DAILY kinds.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType

enum class ThresholdExceededTriggerType : DeviceNotificationTriggerType {
    HOURLY, DAILY
}
