/*
 * Defines the Room row for one device. Because the locationId foreign key also cascades on update,
 * changing a location's id rewrites locationId in its devices. The index on locationId matters for
 * that key: without it, every change to a location would make SQLite scan the whole device table
 * to find the child rows.
 */
package com.norriria.watts.core.database.entity.device

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norriria.watts.core.database.entity.location.LocationEntity
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import java.time.Instant

/**
 * A device of the `device` table, tied to location(id); deleting its location removes it.
 */
@Entity(
    tableName = "device",
    foreignKeys = [
        ForeignKey(
            entity = LocationEntity::class,
            parentColumns = ["id"],
            childColumns = ["locationId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = ["locationId"])],
)
/**
 * Each property maps to a column of the same name, and createdAt, an Instant, can only be stored
 * through a type converter registered on the database.
 */
data class DeviceEntity(
    @PrimaryKey val id: DeviceId,
    val locationId: LocationId,
    val name: String,
    val utilityType: UtilityType,
    val unit: DeviceUnit,
    val subscriptionKind: SubscriptionKind,
    val deviceType: DeviceType,
    val devicePlacement: DevicePlacement,
    val createdAt: Instant,
)
