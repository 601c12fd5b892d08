/*
 * Binds a DeviceEntity to an INSERT OR IGNORE into devices, so a row that breaks a key or
 * constraint is skipped rather than failing. The DAO passed in supplies the enum-to-text
 * conversions for type and unit.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter

internal class DeviceInsertOrIgnoreAdapter(
    database: RoomDatabase,
    private val dao: DevicesDao_Impl
) : EntityInsertionAdapter<DeviceEntity>(database) {
    public override fun createQuery(): String = "INSERT OR IGNORE INTO `devices` (`deviceId`,`name`,`createdAt`,`locationId`,`type`,`unit`,`isProducing`,`unitPrice`) VALUES (?,?,?,?,?,?,?,?)"

    /**
     * Binding indexes must follow the column order in createQuery, from deviceId at 1 to unitPrice
     * at 8.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: DeviceEntity) {
        statement.bindString(1, entity.deviceId)
        statement.bindString(2, entity.name)
        // createdAt and unitPrice go through converters, and a null result is bound as SQL NULL.
        // isProducing is stored as 1 or 0.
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
    }
}
