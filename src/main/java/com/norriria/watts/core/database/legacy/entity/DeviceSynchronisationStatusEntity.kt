/*
 * Defines the stored row that records when a device, for one utility type and synchronisation
 * target, reached a given synchronisation state.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import java.time.Instant

/**
 * Because status is part of the key, a device and target can hold one row per state, each with its
 * own updatedAt. Deleting or renaming a deviceId in the parent DeviceEntity table cascades to
 * these rows.
 */
@Entity(
    tableName = "deviceSynchronisationStatus",
    primaryKeys = ["deviceId", "deviceType", "target", "status"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
)
data class DeviceSynchronisationStatusEntity(
    @ColumnInfo(index = true)
    val deviceId: String,
    val deviceType: UtilityType,
    val target: DeviceSynchronisationTarget,
    val status: DeviceSynchronisationState,
    val updatedAt: Instant
)
