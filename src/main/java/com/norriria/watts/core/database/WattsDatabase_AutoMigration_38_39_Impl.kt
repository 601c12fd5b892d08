/*
 * Adds three columns to cards for schema 38 to 39. Two are nullable, and isDeleted is NOT NULL, so
 * SQLite needs its default to fill rows that already exist.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class WattsDatabase_AutoMigration_38_39_Impl : Migration {
  public constructor() : super(38, 39)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `cards` ADD COLUMN `updatedWifiName` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `cards` ADD COLUMN `updatedWifiStrength` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `cards` ADD COLUMN `isDeleted` INTEGER NOT NULL DEFAULT false")
  }
}
