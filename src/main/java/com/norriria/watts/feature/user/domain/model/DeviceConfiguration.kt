/*
 * Value holder pairing a device id with its utility type and measurement unit.
 */
package com.norriria.watts.feature.user.domain.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType

data class DeviceConfiguration(
    val deviceId: DeviceId,
    val type: UtilityType,
    val unit: DeviceUnit,
)
