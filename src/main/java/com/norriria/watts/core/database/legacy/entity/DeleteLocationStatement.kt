/*
 * Holds a reusable DELETE against the location table, removing the row whose id is bound to the
 * one parameter.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteLocationStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "DELETE FROM location WHERE id = ?"
}
