/*
 * Uses the same bindings as the plain trigger insert, but with INSERT OR IGNORE, so a conflicting
 * row is skipped and the existing row stays unchanged.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter

internal class DeviceNotificationTriggerInsertOrIgnoreAdapter(
    database: RoomDatabase,
    private val dao: DeviceDralaVanDao_Impl
) : EntityInsertionAdapter<DeviceNotificationTriggerEntity>(database) {
    public override fun createQuery() = "INSERT OR IGNORE INTO `dralaVanDevices` (`deviceId`,`isActive`,`threshold`,`triggerType`) VALUES (?,?,?,?)"

    /**
     * Indexes follow the column list: deviceId, isActive as 1 or 0, threshold or NULL, then
     * triggerType.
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
        // The conversion comes from the DAO, so this text matches what the delete and update
        // adapters bind.
        statement.bindString(4, dao.__NotificationTriggerType_enumToString(entity.triggerType))
    }
}
