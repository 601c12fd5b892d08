/*
 * Device notification trigger types for water: burst, leakage, and 24 hours without zero
 * consumption.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.water

import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType

enum class WaterTriggerType : DeviceNotificationTriggerType {
    BURST, LEAKAGE, CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION
}
