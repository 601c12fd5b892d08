/*
 * Performs the same update as the plain trigger update adapter, but the statement states OR ABORT
 * explicitly. A constraint violation therefore aborts the statement and undoes its changes.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter

internal class DeviceNotificationTriggerUpdateOrAbortAdapter(
    database: RoomDatabase,
    private val dao: DeviceDralaVanDao_Impl
) : EntityDeletionOrUpdateAdapter<DeviceNotificationTriggerEntity>(database) {
    public override fun createQuery(): String = "UPDATE OR ABORT `dralaVanDevices` SET `deviceId` = ?,`isActive` = ?,`threshold` = ?,`triggerType` = ? WHERE `deviceId` = ? AND `triggerType` = ?"

    /**
     * Indexes 1 to 4 fill SET in column order, and indexes 5 and 6 fill WHERE. For example, an
     * entity with deviceId "d1" updates only the row keyed by "d1" and that same trigger type.
     */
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
        statement.bindString(5, entity.deviceId)
        statement.bindString(6, dao.__NotificationTriggerType_enumToString(entity.triggerType))
    }
}
