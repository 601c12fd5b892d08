/*
 * Room table of in-app messages shown per device, tied to that device's row.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key lets one message id exist once per device; deleting or re-keying the device
 * cascades to its messages.
 */
@Entity(
    tableName = "inAppMessage",
    primaryKeys = ["id", "deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class InAppMessageEntity (
    val id: String,
    val title: String,
    val body: String,
    val deviceId: String,
    val isDismissed: Boolean,
    val isHidable: Boolean
)
