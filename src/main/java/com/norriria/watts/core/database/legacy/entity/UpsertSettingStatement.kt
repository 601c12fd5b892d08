/*
 * Holds a reusable statement that writes a settings value under a key, replacing any row that
 * conflicts on a unique or primary key.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpsertSettingStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO settings (`key`, value) VALUES (?, ?)"
}
