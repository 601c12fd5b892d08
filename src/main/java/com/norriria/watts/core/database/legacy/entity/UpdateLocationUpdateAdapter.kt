/*
 * Applies a partial update from UpdateLocationEntity to the locations row with the same
 * locationId. It writes only name, size, residents, the two heating types and house type. Address
 * fields and isDefault are not in the SET list, so they keep their stored values. bind places the
 * key at parameter 1 and again at 8 for WHERE.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class UpdateLocationUpdateAdapter(
    __db: RoomDatabase,
    private val dao: LocationDao_Impl,
) : EntityDeletionOrUpdateAdapter<UpdateLocationEntity>(__db) {
    override fun createQuery(): String = "UPDATE OR ABORT `locations` SET `locationId` = ?,`name` = ?,`squareMeters` = ?,`numberOfResidents` = ?,`primaryHeatingType` = ?,`obbeLiaType` = ?,`houseType` = ? WHERE `locationId` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UpdateLocationEntity) {
        statement.bindString(1, entity.locationId)
        statement.bindString(2, entity.name)
        // A null squareMeters or numberOfResidents binds NULL, clearing the stored number rather
        // than leaving it unchanged.
        if (entity.squareMeters == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, entity.squareMeters.toLong())
        }
        if (entity.numberOfResidents == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, entity.numberOfResidents.toLong())
        }
        if (entity.primaryHeatingType == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, dao.__HeatingType_enumToString(entity.primaryHeatingType))
        }
        if (entity.obbeLiaType == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, dao.__HeatingType_enumToString(entity.obbeLiaType))
        }
        statement.bindString(7, dao.__HouseType_enumToString(entity.houseType))
        statement.bindString(8, entity.locationId)
    }
}
