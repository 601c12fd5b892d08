/*
 * Adds four new, empty tables for schema 47: address, location, device and subscription. Each
 * child table has a foreign key to its parent with cascading updates and deletes, and there is an
 * index on every foreign-key column. No existing table is read or changed, so the older
 * `locations` table remains alongside the new `location` table.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class WattsDatabase_AutoMigration_46_47_Impl : Migration(46, 47) {
    override fun migrate(connection: SQLiteConnection) {
        // `location` is created before the `address` table it references. SQLite accepts this
        // because foreign keys are checked only when rows are written, and these tables start
        // empty.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `location` (`id` TEXT NOT NULL, `addressId` TEXT NOT NULL, `name` TEXT NOT NULL, `areaInMeter` INTEGER, `numberOfResidents` INTEGER, `numberOfEVs` INTEGER, `primaryHeatingType` TEXT, `obbeLiaType` TEXT, `houseType` TEXT NOT NULL, `usageType` TEXT, `timeZone` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`addressId`) REFERENCES `address`(`externalId`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        // Indexing the child column lets a cascading update or delete on `address` find matching
        // locations without scanning the whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_location_addressId` ON `location` (`addressId`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `address` (`externalId` TEXT NOT NULL, `streetName` TEXT NOT NULL, `houseNumber` TEXT NOT NULL, `floor` TEXT, `door` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, PRIMARY KEY(`externalId`))"
        )
        // Cascades chain through the tables: deleting an address removes its locations, then their
        // devices, then those devices' subscriptions.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `device` (`id` TEXT NOT NULL, `locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `utilityType` TEXT NOT NULL, `unit` TEXT NOT NULL, `subscriptionKind` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `devicePlacement` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`locationId`) REFERENCES `location`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_device_locationId` ON `device` (`locationId`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `tag` TEXT NOT NULL, `activeFrom` TEXT NOT NULL, `activeTo` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_subscription_deviceId` ON `subscription` (`deviceId`)"
        )
    }
}
