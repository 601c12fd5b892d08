/*
 * Drops `advices` and all its rows for schema 62, then runs the spec's onPostMigrate hook.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_61_62_Impl() : Migration(61, 62) {
    val schema61to62Spec = MigrationSpecs.Schema61to62()

    override fun migrate(connection: SQLiteConnection) {
        // Without IF EXISTS, this throws if the table is absent.
        connection.execSQL("DROP TABLE `advices`")
        schema61to62Spec.onPostMigrate(connection)
    }
}
