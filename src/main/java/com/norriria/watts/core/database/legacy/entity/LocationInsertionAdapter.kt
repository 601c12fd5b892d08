/*
 * Writes a LocationEntity into the locations table, binding its fields to the 14 placeholders in
 * column order. Because of INSERT OR IGNORE, a row that hits a constraint conflict is skipped
 * instead of raising an error. Enum fields go through text converters on the dao, and nullable
 * fields bind SQL NULL when absent.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class LocationInsertionAdapter(
    __db: RoomDatabase,
    private val dao: LocationDao_Impl,
) : EntityInsertionAdapter<LocationEntity>(__db) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `locations` (`locationId`,`name`,`squareMeters`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`numberOfResidents`,`primaryHeatingType`,`obbeLiaType`,`houseType`,`isDefault`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Parameter indexes must match the column list in createQuery one for one, so adding a column
     * means shifting every index after it.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindString(1, entity.locationId)
        statement.bindString(2, entity.name)
        if (entity.squareMeters == null) {
            statement.bindNull(3)
        } else {
            // The integer is widened to Long because bindLong is the only integer binder on the
            // statement.
            statement.bindLong(3, entity.squareMeters.toLong())
        }
        statement.bindString(4, entity.streetName)
        if (entity.houseNumber == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.houseNumber)
        }
        if (entity.floor == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.floor)
        }
        if (entity.door == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.door)
        }
        if (entity.city == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.city)
        }
        statement.bindString(9, entity.postalCode)
        if (entity.numberOfResidents == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, entity.numberOfResidents.toLong())
        }
        if (entity.primaryHeatingType == null) {
            statement.bindNull(11)
        } else {
            // Both heating fields share one HeatingType converter, so a given value is stored as
            // the same text in either column.
            statement.bindString(11, dao.__HeatingType_enumToString(entity.primaryHeatingType))
        }
        if (entity.obbeLiaType == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, dao.__HeatingType_enumToString(entity.obbeLiaType))
        }
        statement.bindString(13, dao.__HouseType_enumToString(entity.houseType))
        // The Boolean is kept as an integer: true becomes 1, false becomes 0.
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(14, _tmp.toLong())
    }
}
