/*
 * Rebuilds `locations` for schema 46 in four steps: create a replacement table, copy every row
 * into it, drop the old table, and rename the replacement into place, so the new definition can
 * differ in ways ALTER TABLE cannot express.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WattsDatabase_AutoMigration_45_46_Impl : Migration(45, 46) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_locations` (`locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `squareMeters` INTEGER, `streetName` TEXT NOT NULL, `houseNumber` TEXT, `floor` TEXT, `door` TEXT, `city` TEXT, `postalCode` TEXT NOT NULL, `numberOfResidents` INTEGER, `primaryHeatingType` TEXT, `obbeLiaType` TEXT, `houseType` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`locationId`))"
        )
        // Columns are matched by name, not by position. An old column left out of both lists would
        // be lost.
        connection.execSQL(
            "INSERT INTO `_new_locations` (`locationId`,`name`,`squareMeters`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`numberOfResidents`,`primaryHeatingType`,`obbeLiaType`,`houseType`,`isDefault`) SELECT `locationId`,`name`,`squareMeters`,`streetName`,`houseNumber`,`floor`,`door`,`city`,`postalCode`,`numberOfResidents`,`primaryHeatingType`,`obbeLiaType`,`houseType`,`isDefault` FROM `locations`"
        )
        // The drop must come after the copy and before the rename, because the name `locations`
        // stays taken until the old table is gone.
        connection.execSQL("DROP TABLE `locations`")
        connection.execSQL("ALTER TABLE `_new_locations` RENAME TO `locations`")
    }
}
