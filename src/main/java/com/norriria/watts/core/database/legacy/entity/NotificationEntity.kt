/*
 * Room table of notifications, one row per notification, with a type, two timestamps and optional
 * text, device, location and link fields.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.notificationcenter.NotificationType
import java.time.Instant

/**
 * notificationId is the primary key, so no two rows in this table can share an id.
 */
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey val notificationId: String,
    val type: NotificationType,
    val header: String?,
    val body: String?,
    val issuedAt: Instant,
    val issuedFor: Instant,
    val deviceId: String?,
    val locationId: String?,
    val externalUrl: String?
)
