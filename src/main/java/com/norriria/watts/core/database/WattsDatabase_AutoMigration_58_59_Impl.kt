/*
 * Adds a measuredQuality column to the heating and water consumption tables for schema 59.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WattsDatabase_AutoMigration_58_59_Impl() : Migration(58, 59) {
    override fun migrate(connection: SQLiteConnection) {
        // The column is NOT NULL, so every existing row gets the default 'NONE'.
        connection.execSQL("ALTER TABLE `heatingConsumptions` ADD COLUMN `measuredQuality` TEXT NOT NULL DEFAULT 'NONE'")
        connection.execSQL("ALTER TABLE `waterConsumptions` ADD COLUMN `measuredQuality` TEXT NOT NULL DEFAULT 'NONE'")
    }
}
