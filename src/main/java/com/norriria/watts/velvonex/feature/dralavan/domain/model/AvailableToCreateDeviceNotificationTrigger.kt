/*
 * Data holder pairing one device trigger type with a list of device ids.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import com.norriria.watts.core.type.device.DeviceId

data class AvailableToCreateDeviceNotificationTrigger(
    val ruleType: DeviceNotificationTriggerType,
    val deviceIds: List<DeviceId>
)
