/*
 * Defines the Room row for one subscription. Because the key is the pair of id and deviceId, the
 * same subscription id may be stored once for each device. The deviceId index lets cascades from
 * the device table find child rows without scanning the whole table.
 */
package com.norriria.watts.core.database.entity.device

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import java.time.Instant

/**
 * A subscription of the `subscription` table, keyed by (id, deviceId) and tied to device(id);
 * deleting its device removes it.
 */
@Entity(
    tableName = "subscription",
    primaryKeys = ["id", "deviceId"],
    foreignKeys = [
        ForeignKey(
            entity = DeviceEntity::class,
            parentColumns = ["id"],
            childColumns = ["deviceId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        )
    ],
    indices = [Index(value = ["deviceId"])],
)
/**
 * The active and valid ranges are four separate Instants, and nothing here requires a from to come
 * before its to.
 */
data class SubscriptionEntity(
    val id: SubscriptionId,
    val deviceId: DeviceId,
    val tag: String,
    val activeFrom: Instant,
    val activeTo: Instant,
    val validFrom: Instant,
    val validTo: Instant,
    val isActive: Boolean,
    val provider: String,
)
