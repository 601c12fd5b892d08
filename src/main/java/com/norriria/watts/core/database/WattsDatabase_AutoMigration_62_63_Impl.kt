/*
 * Drops four tables for schema 63 without copying their rows anywhere, then runs the spec's
 * onPostMigrate hook.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_62_63_Impl() : Migration(62, 63) {
    val schema62to63Spec = MigrationSpecs.Schema62to63()

    override fun migrate(connection: SQLiteConnection) {
        // None of these DROP statements uses IF EXISTS, so a missing table throws and stops the
        // remaining drops.
        connection.execSQL("DROP TABLE `distribution`")
        connection.execSQL("DROP TABLE `groupConsumptionSyncDate`")
        connection.execSQL("DROP TABLE `groupConsumption`")
        connection.execSQL("DROP TABLE `characteristics`")
        schema62to63Spec.onPostMigrate(connection)
    }
}
