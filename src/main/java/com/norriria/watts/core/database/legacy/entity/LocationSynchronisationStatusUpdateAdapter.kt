/*
 * Updates a locationSynchronisationStatus row matched on its locationId, target and status,
 * overwriting all four columns from the same entity. bind fills parameters 1 to 4 for SET and 5 to
 * 7 for WHERE. Because both sets come from one entity, the key columns are rewritten with their
 * own values and only updatedAt can change. UPDATE OR ABORT stops the statement on a constraint
 * conflict.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

class LocationSynchronisationStatusUpdateAdapter(
    __db: RoomDatabase,
    private val dao: LocationSynchronisationStatusDao_Impl,
) : EntityDeletionOrUpdateAdapter<LocationSynchronisationStatusEntity>(__db) {
    override fun createQuery(): String = "UPDATE OR ABORT `locationSynchronisationStatus` SET `locationId` = ?,`target` = ?,`status` = ?,`updatedAt` = ? WHERE `locationId` = ? AND `target` = ? AND `status` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: LocationSynchronisationStatusEntity) {
        // A missing location id throws IllegalStateException, here and again for the WHERE copy at
        // parameter 5.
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
        val _tmp_2: String? = entity.locationId?.id
        if (_tmp_2 == null) {
            error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
        } else {
            statement.bindString(5, _tmp_2)
        }
        // If the stored status differs from entity.status, the WHERE clause matches no row and
        // nothing is updated.
        statement.bindString(6, dao.__LocationSynchronisationTarget_enumToString(entity.target))
        statement.bindString(7, dao.__LocationSynchronisationState_enumToString(entity.status))
    }
}
