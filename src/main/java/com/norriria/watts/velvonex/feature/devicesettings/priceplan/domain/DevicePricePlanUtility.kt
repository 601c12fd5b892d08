/*
 * Immutable model of a device's utility price plan. provider may be null, and the plan applies
 * from a LocalDate.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import java.time.LocalDate

/**
 * As a data class, equality compares all seven fields, including created.
 */
data class DevicePricePlanUtility(
    val id: String,
    val provider: String?,
    val utilityType: UtilityType,
    val from: LocalDate,
    val price: Double,
    val unitType: DeviceUnit,
    val created: Instant
)
