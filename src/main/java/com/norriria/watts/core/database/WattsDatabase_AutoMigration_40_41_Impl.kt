/*
 * Replaces the cards table for schema 40 to 41 by building _new_cards, copying the rows, dropping
 * cards and renaming the copy. This is how SQLite applies table definition changes, such as keys
 * or foreign keys, that ALTER TABLE cannot make in place.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class WattsDatabase_AutoMigration_40_41_Impl : Migration {
  public constructor() : super(40, 41)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_cards` (`cardId` TEXT NOT NULL, `locationId` TEXT NOT NULL, `meterType` TEXT NOT NULL, `isConnected` INTEGER NOT NULL, `wifiName` TEXT, `wifiStrength` INTEGER, `serialNumber` TEXT NOT NULL, `firmware` TEXT NOT NULL, `updatedWifiName` TEXT, `updatedWifiStrength` INTEGER, `isDeleted` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`cardId`, `locationId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // Columns are named on both sides, so values are matched by name rather than position. All
    // eleven columns of the new table are filled from cards.
    connection.execSQL("INSERT INTO `_new_cards` (`cardId`,`locationId`,`meterType`,`isConnected`,`wifiName`,`wifiStrength`,`serialNumber`,`firmware`,`updatedWifiName`,`updatedWifiStrength`,`isDeleted`) SELECT `cardId`,`locationId`,`meterType`,`isConnected`,`wifiName`,`wifiStrength`,`serialNumber`,`firmware`,`updatedWifiName`,`updatedWifiStrength`,`isDeleted` FROM `cards`")
    connection.execSQL("DROP TABLE `cards`")
    connection.execSQL("ALTER TABLE `_new_cards` RENAME TO `cards`")
    // This runs after the rename. If any copied row points at a locationId missing from locations,
    // it throws and aborts the migration rather than keeping orphan rows.
    foreignKeyCheck(connection, "cards")
  }
}
