/*
 * Defines a Room table of price plans resolved per device, with each row tied to a DeviceEntity
 * through deviceId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.math.BigDecimal
import java.time.Instant

@Entity(
    tableName = "devicePricePlanComputed",
    primaryKeys = ["id", "deviceId"],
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
data class DevicePricePlanComputedEntity(
    val id: String,
    val deviceId: String,
    val fromUtc: Instant,
    val name: String,
    val type: DevicePricePlanType,
    val price: BigDecimal,
    val created: Instant,
    val isUtilityDefault: Boolean,
    val isDisabled: Boolean
)
