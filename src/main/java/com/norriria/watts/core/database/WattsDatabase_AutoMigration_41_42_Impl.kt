/*
 * Migrates schema 41 to 42. It creates an empty locationNotificationRules table, rebuilds
 * notificationRules as deviceNotificationRules with all its rows copied, and indexes each table by
 * its id column. It then checks the foreign keys and finally runs the Schema41to42 spec's
 * onPostMigrate. The spec instance is created once in the constructor and kept for that last step.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.migration.MigrationSpecs

internal class WattsDatabase_AutoMigration_41_42_Impl : Migration {
  private val callback: MigrationSpecs.Schema41to42

  public constructor() : super(41, 42) {
    callback = MigrationSpecs.Schema41to42()
  }

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `locationNotificationRules` (`locationId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`locationId`, `notificationType`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_locationNotificationRules_locationId` ON `locationNotificationRules` (`locationId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_deviceNotificationRules` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `consumptionChangedType` INTEGER NOT NULL, `threshold` TEXT, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `consumptionChangedType`, `notificationType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // Rows are read from the old notificationRules name. The drop and rename that follow are what
    // give the rebuilt table its new name.
    connection.execSQL("INSERT INTO `_new_deviceNotificationRules` (`deviceId`,`isActive`,`consumptionChangedType`,`threshold`,`notificationType`) SELECT `deviceId`,`isActive`,`consumptionChangedType`,`threshold`,`notificationType` FROM `notificationRules`")
    connection.execSQL("DROP TABLE `notificationRules`")
    connection.execSQL("ALTER TABLE `_new_deviceNotificationRules` RENAME TO `deviceNotificationRules`")
    // The index is created after the rename, so its name and target match the final
    // deviceNotificationRules table.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_deviceNotificationRules_deviceId` ON `deviceNotificationRules` (`deviceId`)")
    // Only deviceNotificationRules is checked, because locationNotificationRules was just created
    // and holds no rows that could break its foreign key.
    foreignKeyCheck(connection, "deviceNotificationRules")
    // The hook runs last, after both tables are in their final shape, so any SQL it runs sees
    // deviceNotificationRules and no longer finds notificationRules.
    callback.onPostMigrate(connection)
  }
}
