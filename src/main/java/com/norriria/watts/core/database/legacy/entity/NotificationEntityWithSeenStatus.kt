/*
 * Query result shape pairing a notification's flattened columns with an isSeen flag.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded

data class NotificationEntityWithSeenStatus(
    @Embedded
    val notificationEntity: NotificationEntity,
    val isSeen: Boolean
)
