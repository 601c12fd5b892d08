/*
 * Defines a Room table of utility-wide price plans that start on a calendar date and are priced
 * per unit type.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate

@Entity(
    tableName = "devicePricePlanUtility",
    primaryKeys = ["id"]
)
data class DevicePricePlanUtilityEntity(
    val id: String,
    val provider: String?,
    val utilityType: UtilityType,
    val from: LocalDate,
    val price: BigDecimal,
    val unitType: DeviceUnit,
    val created: Instant
)
