/*
 * Adds a NOT NULL allowM3 column to `devices` for schema 65. The DEFAULT clause fills it in for
 * every existing row.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WattsDatabase_AutoMigration_64_65_Impl() : Migration(64, 65) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `devices` ADD COLUMN `allowM3` INTEGER NOT NULL DEFAULT false")
    }
}
