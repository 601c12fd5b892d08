/*
 * Room data-access object for notification rules, with one-shot suspend reads and Flows that
 * re-emit on table changes. Writes go through upsert, single-row delete, or clearing the table. A
 * lookup by deviceId, consumptionChangedType and notificationType returns at most one row, because
 * that triple is the primary key.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeviceNotificationRulesDao : BaseDao<DeviceNotificationRuleEntity>() {
    /**
     * Clears the rules of every device, not just one.
     */
    @Query("DELETE FROM deviceNotificationRules")
    abstract suspend fun deleteAllNotificationRules()

    /**
     * Room picks the row by primary key, so only deviceId, consumptionChangedType and
     * notificationType of the passed entity matter.
     */
    @Delete
    abstract suspend fun deleteNotificationRule(deviceNotificationRuleEntity: DeviceNotificationRuleEntity)

    /**
     * Returns null when no rule exists for the triple.
     */
    @Query("SELECT * FROM deviceNotificationRules WHERE deviceId = :deviceId AND consumptionChangedType = :consumptionChangedType AND notificationType = :notificationType LIMIT 1")
    abstract suspend fun findNotificationRules(
        deviceId: String,
        consumptionChangedType: Int,
        notificationType: Int
    ): DeviceNotificationRuleEntity?

    @Transaction
    @Query("SELECT * FROM deviceNotificationRules")
    abstract fun observeNotificationRules(): Flow<List<DeviceNotificationRuleEntity>>

    /**
     * Re-emits the device's rules on each table change; an unknown id gives an empty list.
     */
    @Query("SELECT * FROM deviceNotificationRules WHERE deviceId = :deviceId")
    abstract fun getAllNotificationRulesForDevice(deviceId: String): Flow<List<DeviceNotificationRuleEntity>>

    /**
     * One-shot read; an unknown device gives an empty list.
     */
    @Query("SELECT * FROM deviceNotificationRules WHERE deviceId = :deviceId")
    abstract suspend fun getNotificationRulesForDevice(deviceId: String): List<DeviceNotificationRuleEntity>?

    @Upsert
    abstract suspend fun insertNotificationRule(deviceNotificationRuleEntity: List<DeviceNotificationRuleEntity>)

    /**
     * The argument order differs from the other lookups, with notificationType before
     * consumptionChangedType. Since the triple is the key, the count is 0 or 1.
     */
    @Query("SELECT COUNT(deviceId) FROM deviceNotificationRules WHERE deviceId = :deviceId AND notificationType = :notificationType AND consumptionChangedType = :consumptionChangedType")
    abstract suspend fun notificationRulesCountForDevice(
        deviceId: String,
        notificationType: Int,
        consumptionChangedType: Int
    ): Int?

    @Transaction
    @Query("SELECT * FROM deviceNotificationRules WHERE deviceId = :deviceId AND consumptionChangedType = :consumptionChangedType AND notificationType = :notificationType LIMIT 1")
    abstract suspend fun getNotificationRule(
        deviceId: String,
        consumptionChangedType: Int,
        notificationType: Int
    ): DeviceNotificationRuleEntity?

    @Transaction
    @Query("SELECT * FROM deviceNotificationRules WHERE deviceId = :deviceId AND consumptionChangedType = :consumptionChangedType AND notificationType = :notificationType LIMIT 1")
    abstract fun observeNotificationRules(
        deviceId: String,
        consumptionChangedType: Int,
        notificationType: Int
    ): Flow<DeviceNotificationRuleEntity?>
}
