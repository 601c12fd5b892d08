/*
 * Row of the subscriptions table, identified by the pair subscriptionId and deviceId, so the same
 * subscription id may be stored once for each device. deviceId must match a row in the devices
 * table. Deleting that device deletes its subscriptions, and changing its deviceId rewrites
 * theirs, through the cascade. The deviceId index lets queries by device avoid scanning the whole
 * table.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.norriria.watts.core.type.device.SubscriptionProvider
import java.time.Instant

@Entity(
    tableName = "subscriptions",
    primaryKeys = ["subscriptionId", "deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["deviceId"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["deviceId"])]
)
data class SubscriptionEntity(
    val subscriptionId: String,
    val deviceId: String,
    val provider: SubscriptionProvider,
    val isActive: Boolean,
    val tag: String?,
    val activeFrom: Instant,
    val activeTo: Instant,
    val validFrom: Instant,
    val validTo: Instant
)
