/*
 * Inserts a LocationSynchronisationStatusEntity into locationSynchronisationStatus, skipping it on
 * a constraint conflict because of INSERT OR IGNORE. bind converts the location id wrapper, both
 * enums through the dao's converters, and updatedAt through InstantConverter, in the column order
 * of createQuery.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class LocationSynchronisationStatusInsertionAdapter(
    __db: RoomDatabase,
    private val dao: LocationSynchronisationStatusDao_Impl,
) : EntityInsertionAdapter<LocationSynchronisationStatusEntity>(__db) {
    override fun createQuery(): String = "INSERT OR IGNORE INTO `locationSynchronisationStatus` (`locationId`,`target`,`status`,`updatedAt`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: LocationSynchronisationStatusEntity) {
        // A null locationId, or a null id inside it, throws IllegalStateException before anything
        // runs, so no row with a missing location id is written.
        val _tmp: String? = entity.locationId?.id
        if (_tmp == null) {
            error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        } else {
            statement.bindString(1, _tmp)
        }
        statement.bindString(2, dao.__LocationSynchronisationTarget_enumToString(entity.target))
        statement.bindString(3, dao.__LocationSynchronisationState_enumToString(entity.status))
        val _tmp_1: String? = InstantConverter.instantToString(entity.updatedAt)
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmp_1)
        }
    }
}
