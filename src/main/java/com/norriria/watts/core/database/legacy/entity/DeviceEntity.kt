/*
 * Room table of devices, each tied to a location by locationId, with its utility type, unit, unit
 * price and whether it produces rather than consumes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import java.math.BigDecimal
import java.time.Instant

/**
 * The location key is checked only at commit, so a device may be written before its location
 * inside one transaction. Deleting a location, or changing its id, cascades to its devices.
 */
@Entity(
    tableName = "devices",
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = ["locationId"],
            childColumns = ["locationId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
            deferred = true,
        ),
    ],
)
data class DeviceEntity(
    @PrimaryKey val deviceId: String,
    val name: String,
    val createdAt: Instant,
    @ColumnInfo(index = true) val locationId: String,
    val type: UtilityType,
    val unit: DeviceUnit,
    val isProducing: Boolean,
    val unitPrice: BigDecimal,
    @ColumnInfo(defaultValue = "false") val allowM3: Boolean = false,
)
