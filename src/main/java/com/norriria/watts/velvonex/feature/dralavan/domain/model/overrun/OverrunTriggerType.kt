/*
 * Device notification trigger types for overrun, in DAILY and QUARTERLY kinds.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType

enum class OverrunTriggerType : DeviceNotificationTriggerType {
    DAILY, QUARTERLY
}
