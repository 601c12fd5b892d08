/*
 * Overwrites every column of the devices row matching a DeviceEntity's deviceId, using UPDATE OR
 * ABORT. A constraint clash aborts the statement.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

internal class DeviceUpdateAdapter(database: RoomDatabase, private val dao: DevicesDao_Impl) :
    EntityDeletionOrUpdateAdapter<DeviceEntity>(database) {
    public override fun createQuery(): String = "UPDATE OR ABORT `devices` SET `deviceId` = ?,`name` = ?,`createdAt` = ?,`locationId` = ?,`type` = ?,`unit` = ?,`isProducing` = ?,`unitPrice` = ? WHERE `deviceId` = ?"

    /**
     * Indexes 1 to 8 mirror the insert adapter's column order, and index 9 binds deviceId again
     * for the WHERE clause. The key is therefore written back unchanged.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: DeviceEntity) {
        statement.bindString(1, entity.deviceId)
        statement.bindString(2, entity.name)
        // A null from either converter is bound as SQL NULL, and isProducing is stored as 1 or 0,
        // as in the insert adapter.
        val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmp)
        }
        statement.bindString(4, entity.locationId)
        statement.bindString(5, dao.__UtilityType_enumToString(entity.type))
        statement.bindString(6, dao.__DeviceUnit_enumToString(entity.unit))
        val _tmp_1: Int = if (entity.isProducing) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: String? = BigDecimalConverter.fromBigDecimal(entity.unitPrice)
        if (_tmp_2 == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmp_2)
        }
        statement.bindString(9, entity.deviceId)
    }
}
