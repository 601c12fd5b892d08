/*
 * Updates the locations row whose locationId equals the entity's, overwriting all fourteen columns
 * from a LocationEntity. bind repeats the insertion binding for parameters 1 to 14 and adds the
 * key again as parameter 15 for WHERE. UPDATE OR ABORT aborts the statement on a constraint
 * conflict, and a locationId with no row matches nothing.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class LocationUpdateAdapter(
    __db: RoomDatabase,
    private val dao: LocationDao_Impl,
) : EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
    override fun createQuery(): String = "UPDATE OR ABORT `locations` SET `locationId` = ?,`name` = ?,`squareMeters` = ?,`streetName` = ?,`houseNumber` = ?,`floor` = ?,`door` = ?,`city` = ?,`postalCode` = ?,`numberOfResidents` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ?,`isDefault` = ? WHERE `locationId` = ?"

    /**
     * Nullable columns bind NULL when the field is null, so an update clears a stored value rather
     * than keeping it; for example, a null door makes column 7 NULL.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: LocationEntity) {
        statement.bindString(1, entity.locationId)
        statement.bindString(2, entity.name)
        if (entity.squareMeters == null) {
            statement.bindNull(3)
        } else {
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
            statement.bindString(11, dao.__HeatingType_enumToString(entity.primaryHeatingType))
        }
        if (entity.obbeLiaType == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, dao.__HeatingType_enumToString(entity.obbeLiaType))
        }
        statement.bindString(13, dao.__HouseType_enumToString(entity.houseType))
        // isDefault is stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(14, _tmp.toLong())
        // Parameter 15 is the WHERE key. Since it equals parameter 1, the update never moves a row
        // to a new locationId.
        statement.bindString(15, entity.locationId)
    }
}
