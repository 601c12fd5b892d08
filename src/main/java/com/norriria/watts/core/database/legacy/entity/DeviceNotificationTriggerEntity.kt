/*
 * Room table with one notification trigger per device and trigger type, holding an on/off flag and
 * an optional threshold.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import java.math.BigDecimal

/**
 * The composite key allows one row per device and type. Deleting a device, or changing its id,
 * cascades to its triggers.
 */
@Entity(
    tableName = "dralaVanDevices",
    primaryKeys = ["deviceId", "triggerType"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
)
data class DeviceNotificationTriggerEntity(
    @ColumnInfo(index = true) val deviceId: String,
    val isActive: Boolean,
    val threshold: BigDecimal?,
    val triggerType: NotificationTriggerType,
)
