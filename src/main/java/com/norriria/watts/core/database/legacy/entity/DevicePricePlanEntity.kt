/*
 * Stores a device's price plans, each keyed by its own id and starting at a UTC instant.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.database.util.EnumHolder
import java.math.BigDecimal
import java.time.Instant

/**
 * Plans are deleted or re-keyed along with their device through the cascading foreign key.
 */
@Entity(
    tableName = "devicePricePlan",
    primaryKeys = ["id"],
    foreignKeys = [ForeignKey(
        entity = DeviceEntity::class,
        parentColumns = ["deviceId"],
        childColumns = ["deviceId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class DevicePricePlanEntity(
    val id: String,
    val deviceId: String,
    val fromUtc: Instant,
    val name: String,
    val type: EnumHolder,
    val price: BigDecimal
)
