/*
 * Pairs a device id with its utility type and unit, either of which may be missing.
 */
package com.norriria.watts.core.database.legacy.entity

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType

data class DeviceConfigurationEntity(
    val deviceId: String,
    val utilityType: UtilityType?,
    val deviceUnit: DeviceUnit?
)
