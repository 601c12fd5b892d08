/*
 * Rewrites all four columns of the dralaVanDevices row found by its deviceId and triggerType pair.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter

internal class DeviceNotificationTriggerUpdateAdapter(
    database: RoomDatabase,
    private val dao: DeviceDralaVanDao_Impl
) : EntityDeletionOrUpdateAdapter<DeviceNotificationTriggerEntity>(database) {
    /**
     * With no conflict clause, SQLite's default ABORT applies when the update breaks a constraint.
     */
    public override fun createQuery() = "UPDATE `dralaVanDevices` SET `deviceId` = ?,`isActive` = ?,`threshold` = ?,`triggerType` = ? WHERE `deviceId` = ? AND `triggerType` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: DeviceNotificationTriggerEntity) {
        statement.bindString(1, entity.deviceId)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: String? = BigDecimalConverter.fromBigDecimal(entity.threshold)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        statement.bindString(4, dao.__NotificationTriggerType_enumToString(entity.triggerType))
        // Indexes 5 and 6 fill the WHERE clause from the same entity fields as indexes 1 and 4.
        // The key columns are therefore written back with their own values, so this adapter cannot
        // move a row to a different key.
        statement.bindString(5, entity.deviceId)
        statement.bindString(6, dao.__NotificationTriggerType_enumToString(entity.triggerType))
    }
}
