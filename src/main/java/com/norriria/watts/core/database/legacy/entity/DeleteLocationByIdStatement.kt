/*
 * Holds a reusable DELETE that removes the locations row whose locationId is bound to the single
 * parameter.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteLocationByIdStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM locations WHERE locationId = ?"
}
