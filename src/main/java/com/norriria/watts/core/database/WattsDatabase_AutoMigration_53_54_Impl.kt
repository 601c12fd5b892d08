/*
 * Adds three empty tables for schema 54: a per-location synchronisation status and two interval
 * series. Each one references `location`(`id`), so its rows follow an id change and are removed
 * when their location is deleted. The spec's onPostMigrate runs afterwards.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_53_54_Impl : Migration(53, 54) {
    val schema53to54Spec = MigrationSpecs.Schema53to54()

    override fun migrate(connection: SQLiteConnection) {
        // Because status is part of the key, one location and target can hold several rows, one
        // per distinct status, each with its own updatedAt.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `locationSynchronisationStatus` (`locationId` TEXT NOT NULL, `target` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`locationId`, `target`, `status`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_locationSynchronisationStatus_locationId` ON `locationSynchronisationStatus` (`locationId`)"
        )
        // The co2 value itself may be NULL while the row for that interval still exists.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `co2` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `co2` REAL, PRIMARY KEY(`locationId`, `fromUtc`, `toUtc`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        // originRawValue is part of the key, so one interval holds one percentage per origin. For
        // example, raw values 1 and 2 can give two rows with the same locationId, fromUtc and
        // toUtc.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `energyOrigin` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `originRawValue` INTEGER NOT NULL, `percentage` REAL NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`, `toUtc`, `originRawValue`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        schema53to54Spec.onPostMigrate(connection)
    }
}
