/*
 * Defines a Room table of price plans entered per device, each with a start instant, type, price
 * and creation time.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.math.BigDecimal
import java.time.Instant

@Entity(
    tableName = "devicePricePlanUser",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class DevicePricePlanUserEntity(
    val id: String,
    val deviceId: String,
    val fromUtc: Instant,
    val name: String,
    val type: DevicePricePlanType,
    val price: BigDecimal,
    val created: Instant
)
