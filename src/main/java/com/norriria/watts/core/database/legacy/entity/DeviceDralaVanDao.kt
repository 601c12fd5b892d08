/*
 * Reads and writes the dralaVanDevices table, whose rows are DeviceNotificationTriggerEntity
 * values keyed by device id and trigger type. Flow-returning queries are observed by Room and emit
 * again after each change to the table. Suspend queries read once. Writes go through upsert and
 * delete, so any open flow picks them up.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.norriria.watts.core.type.notificationtrigger.NotificationTriggerType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeviceDralaVanDao : BaseDao<DeviceNotificationTriggerEntity>() {
    /**
     * Emits the full table again after each insert, update or delete on it.
     */
    @Query(
        """
        SELECT * FROM dralaVanDevices
        """,
    )
    @Transaction
    abstract fun observeDralaVan(): Flow<List<DeviceNotificationTriggerEntity>>

    /**
     * Runs the same lookup as getNotificationTrigger and returns null when the device has no row
     * for that trigger type.
     */
    @Query(
        """
        SELECT * FROM dralaVanDevices
            WHERE deviceId = :deviceId
            AND triggerType = :triggerType
            LIMIT 1
            """,
    )
    abstract suspend fun findDralaVan(
        deviceId: String,
        triggerType: NotificationTriggerType,
    ): DeviceNotificationTriggerEntity?

    @Upsert
    abstract suspend fun insertNotificationTrigger(
        deviceNotificationRuleEntity: List<DeviceNotificationTriggerEntity>,
    )

    /**
     * Room finds the row to delete by its primary key, deviceId plus triggerType, so the entity's
     * other fields do not affect the match.
     */
    @Delete
    abstract suspend fun deleteNotificationTrigger(deviceNotificationRuleEntity: DeviceNotificationTriggerEntity)

    /**
     * Clears the triggers of every device at once.
     */
    @Query(
        """
        DELETE FROM dralaVanDevices
        """,
    )
    abstract suspend fun deleteAllDralaVan()

    /**
     * The composite primary key allows at most one row per pair, so this count is only ever 0 or
     * 1.
     */
    @Query(
        """
        SELECT COUNT(deviceId) FROM dralaVanDevices
          WHERE deviceId = :deviceId
          AND triggerType = :triggerType
        """,
    )
    abstract suspend fun dralaVanCountForDevice(deviceId: String, triggerType: NotificationTriggerType): Int

    /**
     * Live form of getDralaVanForDevice: it emits the device's triggers of all types and emits
     * again when the table changes.
     */
    @Query(
        """
        SELECT * FROM dralaVanDevices
          WHERE deviceId = :deviceId
        """,
    )
    abstract fun getAllDralaVanForDevice(deviceId: String): Flow<List<DeviceNotificationTriggerEntity>>

    @Query(
        """
        SELECT * FROM dralaVanDevices
          WHERE deviceId = :deviceId
        """,
    )
    abstract suspend fun getDralaVanForDevice(deviceId: String): List<DeviceNotificationTriggerEntity>

    /**
     * Emits the trigger of this type for every device that has one.
     */
    @Query(
        """
        SELECT * FROM dralaVanDevices
          WHERE triggerType = :triggerType
        """,
    )
    @Transaction
    abstract fun observeDralaVan(
        triggerType: NotificationTriggerType,
    ): Flow<List<DeviceNotificationTriggerEntity>>

    /**
     * Emits null while the pair has no row, then the row once it has been upserted.
     */
    @Query(
        """
        SELECT * FROM dralaVanDevices
          WHERE deviceId = :deviceId
          AND triggerType = :triggerType
          LIMIT 1
        """,
    )
    @Transaction
    abstract fun observeDralaVan(
        deviceId: String,
        triggerType: NotificationTriggerType,
    ): Flow<DeviceNotificationTriggerEntity?>

    @Query(
        """
        SELECT * FROM dralaVanDevices
          WHERE deviceId = :deviceId
          AND triggerType = :triggerType
          LIMIT 1
        """,
    )
    @Transaction
    abstract suspend fun getNotificationTrigger(
        deviceId: String,
        triggerType: NotificationTriggerType,
    ): DeviceNotificationTriggerEntity?
}
