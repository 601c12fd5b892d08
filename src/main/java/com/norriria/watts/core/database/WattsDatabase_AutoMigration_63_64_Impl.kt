/*
 * Rebuilds `bravaVan` and `heatingConsumptions` for schema 64 with the create, copy, drop and
 * rename steps, then adds a three-column index to the rebuilt consumption table. Both tables
 * reference `devices`(`deviceId`) with cascading updates and deletes. Their foreign keys are
 * checked after both rebuilds, and the spec's onPostMigrate runs last.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_63_64_Impl() : Migration(63, 64) {
    val schema63to64Spec = MigrationSpecs.Schema63to64()

    override fun migrate(connection: SQLiteConnection) {
        // The key allows one row per device per fromUtc and toUtc interval. Two old rows that
        // share all three values would make the following INSERT fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_bravaVan` (`deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `avgInletTemp` TEXT, `avgOutletTemp` TEXT, `avgExpectedOutletTemp` TEXT, `utilisationValue` TEXT, `utilisationStatus` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `fromUtc`, `toUtc`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        connection.execSQL("INSERT INTO `_new_bravaVan` (`deviceId`,`fromUtc`,`toUtc`,`avgInletTemp`,`avgOutletTemp`,`avgExpectedOutletTemp`,`utilisationValue`,`utilisationStatus`) SELECT `deviceId`,`fromUtc`,`toUtc`,`avgInletTemp`,`avgOutletTemp`,`avgExpectedOutletTemp`,`utilisationValue`,`utilisationStatus` FROM `bravaVan`");
        connection.execSQL("DROP TABLE `bravaVan`");
        connection.execSQL("ALTER TABLE `_new_bravaVan` RENAME TO `bravaVan`");
        // The new definition keeps the 'NONE' default for measuredQuality, the column added in the
        // 58 to 59 step. Later inserts that leave it out still satisfy NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_heatingConsumptions` (`deviceId` TEXT NOT NULL, `volume` REAL, `volumeForecast` REAL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, `measuredQuality` TEXT NOT NULL DEFAULT 'NONE', PRIMARY KEY(`deviceId`, `startDate`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // measuredQuality is copied rather than defaulted, so every row keeps the quality it
        // already had.
        connection.execSQL("INSERT INTO `_new_heatingConsumptions` (`deviceId`,`volume`,`volumeForecast`,`startDate`,`endDate`,`forecastValue`,`value`,`measuredQuality`) SELECT `deviceId`,`volume`,`volumeForecast`,`startDate`,`endDate`,`forecastValue`,`value`,`measuredQuality` FROM `heatingConsumptions`");
        connection.execSQL("DROP TABLE `heatingConsumptions`");
        connection.execSQL("ALTER TABLE `_new_heatingConsumptions` RENAME TO `heatingConsumptions`");
        // The index is created after the rename so it belongs to the final table. Its first two
        // columns match the primary key, followed by endDate.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_heatingConsumptions_deviceId_startDate_endDate` ON `heatingConsumptions` (`deviceId`, `startDate`, `endDate`)");
        // Both checks run after both rebuilds, so a broken reference in either table throws before
        // onPostMigrate.
        foreignKeyCheck(connection, "bravaVan");
        foreignKeyCheck(connection, "heatingConsumptions");
        schema63to64Spec.onPostMigrate(connection)
    }
}
