/*
 * Rebuilds the two notification rule tables for schema 49, one at a time, with the same create,
 * copy, drop and rename steps. Device rules reference `devices` and location rules reference
 * `locations`, both with cascading updates and deletes. Foreign keys are checked once both
 * rebuilds are done, and the spec's onPostMigrate runs last.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_48_49_Impl : Migration(48, 49) {
    val schema48to49Spec = MigrationSpecs.Schema48to49()

    // `deviceNotificationRules` is renamed to `dralaVanDevices`
    // ...same for locations
    override fun migrate(connection: SQLiteConnection) {
        // With three columns in the primary key, a device holds at most one row per pair of
        // consumptionChangedType and notificationType. A duplicate among the old rows would make
        // the following INSERT fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_dralaVanDevices` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `consumptionChangedType` INTEGER NOT NULL, `threshold` TEXT, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `consumptionChangedType`, `notificationType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_dralaVanDevices` (`deviceId`,`isActive`,`consumptionChangedType`,`threshold`,`notificationType`) SELECT `deviceId`,`isActive`,`consumptionChangedType`,`threshold`,`notificationType` FROM `deviceNotificationRules`")
        connection.execSQL("DROP TABLE `deviceNotificationRules`")
        connection.execSQL("ALTER TABLE `_new_dralaVanDevices` RENAME TO `dralaVanDevices`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanDevices_deviceId` ON `dralaVanDevices` (`deviceId`)")
        // Location rules are keyed by location and notificationType only, so each location holds
        // one row per notification type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_dralaVanLocations` (`locationId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`locationId`, `notificationType`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_dralaVanLocations` (`locationId`,`isActive`,`notificationType`) SELECT `locationId`,`isActive`,`notificationType` FROM `locationNotificationRules`")
        connection.execSQL("DROP TABLE `locationNotificationRules`")
        connection.execSQL("ALTER TABLE `_new_dralaVanLocations` RENAME TO `dralaVanLocations`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanLocations_locationId` ON `dralaVanLocations` (`locationId`)")
        // foreignKeyCheck throws if any copied row points to a device or location that does not
        // exist, which stops the migration instead of leaving orphan rows.
        foreignKeyCheck(connection, "dralaVanDevices")
        foreignKeyCheck(connection, "dralaVanLocations")
        // This runs only if both checks above passed, because a failed check throws first.
        schema48to49Spec.onPostMigrate(connection)
    }
}
