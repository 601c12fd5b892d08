/*
 * Moves the version from 56 to 57 without running any SQL, so no table changes.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class WattsDatabase_AutoMigration_56_57_Impl() : Migration(56, 57) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
