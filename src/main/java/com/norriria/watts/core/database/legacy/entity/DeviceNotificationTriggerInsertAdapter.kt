/*
 * Binds a DeviceNotificationTriggerEntity to a plain INSERT into dralaVanDevices. With no conflict
 * clause, a row that breaks a key or constraint makes the insert fail under SQLite's default ABORT
 * handling.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter

internal class DeviceNotificationTriggerInsertAdapter(
    database: RoomDatabase,
    private val dao: DeviceDralaVanDao_Impl
) : EntityInsertionAdapter<DeviceNotificationTriggerEntity>(database) {
    public override fun createQuery() = "INSERT INTO `dralaVanDevices` (`deviceId`,`isActive`,`threshold`,`triggerType`) VALUES (?,?,?,?)"

    /**
     * Indexes follow the column list: deviceId, isActive as 1 or 0, threshold, then triggerType as
     * text.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: DeviceNotificationTriggerEntity) {
        statement.bindString(1, entity.deviceId)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // A null from the converter becomes SQL NULL in the threshold column.
        val _tmp_1: String? = BigDecimalConverter.fromBigDecimal(entity.threshold)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp_1)
        }
        statement.bindString(4, dao.__NotificationTriggerType_enumToString(entity.triggerType))
    }
}
