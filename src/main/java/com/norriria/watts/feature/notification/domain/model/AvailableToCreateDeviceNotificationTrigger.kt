/*
 * Pairs one device trigger type with the list of device ids it applies to.
 */
package com.norriria.watts.feature.notification.domain.model

import com.norriria.watts.core.type.device.DeviceId

data class AvailableToCreateDeviceNotificationTrigger(
    val ruleType: DeviceNotificationTriggerType,
    val deviceIds: List<DeviceId>,
)
