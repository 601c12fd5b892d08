/*
 * Applies one database schema step, picked by the version passed in, to a SupportSQLiteDatabase
 * when the object is invoked as a function. Each branch runs its SQL in order through execSQL or
 * query. A table that changes shape is rebuilt: a copy is created, filled from the old table, the
 * old table is dropped and the copy is renamed, because SQLite's ALTER TABLE cannot change a
 * column's type or constraints. Many branches then add rows to eventsDeadQueue with INSERT OR
 * IGNORE or write flags into settings. The version is the only state, and this code opens no
 * transaction and never calls another step, so running the steps in sequence is up to the caller.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.Instant

/**
 * Implements the function type (SupportSQLiteDatabase) -> Unit, so an instance can be passed
 * anywhere such a lambda is expected. The version is fixed at construction and only chooses which
 * branch runs.
 */
class DatabaseMigration(val version: Int) : (SupportSQLiteDatabase) -> Unit {
    /**
     * Every interpolated Instant.now() is evaluated when its Kotlin string is built. All rows
     * written by one statement therefore share one timestamp, while separate statements in the
     * same step may get slightly different ones.
     */
    override fun invoke(database: SupportSQLiteDatabase) {
        // Any version without its own branch, including a negative one or anything above 28, falls
        // to the else branch, which recreates settings empty.
        when (version) {
            0 -> {
                // Drops the table before recreating it, so any rows it held are lost rather than
                // carried over.
                database.execSQL("DROP TABLE IF EXISTS `inAppMessage`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessage` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `isDismissed` INTEGER NOT NULL, `isHidable` INTEGER NOT NULL, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // The scalar subquery takes the first users row. If users is empty it yields NULL.
                // Where eventsDeadQueue declares id NOT NULL, as the layout built in step 1 does,
                // INSERT OR IGNORE then skips the row instead of failing.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('49', (SELECT userId FROM users LIMIT 1), '${Instant.now()}', '1', '', '', 'Default')")
            }
            1 -> {
                // The three-column key (id, type, identifier) is what lets the INSERT OR IGNORE
                // statements in later steps skip a row already queued with the same three values.
                database.execSQL("CREATE TABLE IF NOT EXISTS `eventsDeadQueue_copy` (`id` TEXT NOT NULL, `created` TEXT NOT NULL, `type` INTEGER NOT NULL, `identifier` INTEGER NOT NULL, `additionalData` TEXT, `correlationId` TEXT NOT NULL, `synchronisationType` TEXT NOT NULL, PRIMARY KEY(`id`, `type`, `identifier`))")
                // This is a plain INSERT with no conflict clause. If the old table holds two rows
                // with the same id, type and identifier, it fails on the new primary key and the
                // step stops here.
                database.execSQL("INSERT INTO `eventsDeadQueue_copy` (`id`, `created`, `type`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT `id`, `created`, `type`, `identifier`, `additionalData`, `correlationId`, `synchronisationType` FROM `eventsDeadQueue`;")
                // The drop comes only after the copy is complete, so the rows exist in the copy
                // before the original goes away.
                database.execSQL("DROP TABLE `eventsDeadQueue`;")
                database.execSQL("ALTER TABLE `eventsDeadQueue_copy` RENAME TO `eventsDeadQueue`;")
            }
            2 -> {
                // INSERT OR REPLACE overwrites an existing REFRESH_LOCATIONS row when settings
                // carries the unique key index built in the else branch. Without that index a
                // second row could be added instead.
                database.execSQL("INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')")
            }
            3 -> {
                // The new date column is NOT NULL, so the copy below must supply a value for every
                // existing user.
                database.execSQL("CREATE TABLE IF NOT EXISTS `users_copy` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT, `email` TEXT, `authenticationProvider` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`userId`))")
                // Every copied user gets the same date, the time at which this statement string
                // was built. For example, two users both receive one identical timestamp.
                database.execSQL("INSERT INTO `users_copy` (`userId`, `name`, `surname`, `email`, `authenticationProvider`, `date`) SELECT `userId`, `name`, `surname`, `email`, `authenticationProvider`, '${Instant.now()}' FROM `users`;")
                database.execSQL("DROP TABLE `users`;")
                database.execSQL("ALTER TABLE `users_copy` RENAME TO `users`;")

                // The id is an empty string and additionalData is NULL. Repeating this step
                // inserts nothing new, because the (id, type, identifier) key already exists.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('5', '', '${Instant.now()}', '0', null, '', 'Default')")

                // Create new notifications table
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` TEXT NOT NULL, `type` TEXT NOT NULL, `header` TEXT, `body` TEXT, `created` TEXT NOT NULL, `deviceId` TEXT, `locationId` TEXT, `externalUrl` TEXT, PRIMARY KEY(`notificationId`))")
                // This queues the same kind of row again in step 5 and step 17. The INSERT OR
                // IGNORE keeps a single copy when id, type and identifier match.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('47', '', '${Instant.now()}', '0', null, '', 'Default')")
            }
            // Having a branch for this version, even with nothing to do, keeps it out of the else
            // branch, which would wipe settings.
            4 -> {
                // No schema changes
            }
            5 -> {
                // The drop comes first, so CREATE TABLE IF NOT EXISTS really builds the new layout
                // with issuedAt and issuedFor. Existing notifications are discarded.
                database.execSQL("DROP TABLE IF EXISTS `notifications`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notificationId` TEXT NOT NULL, `type` TEXT NOT NULL, `header` TEXT, `body` TEXT, `issuedAt` TEXT NOT NULL, `issuedFor` TEXT NOT NULL, `deviceId` TEXT, `locationId` TEXT, `externalUrl` TEXT, PRIMARY KEY(`notificationId`))")
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('47', '', '${Instant.now()}', '0', null, '', 'Default')")
            }
            6 -> {
                // The index is dropped by name before the table is dropped and recreated. The
                // CREATE INDEX below then rebuilds it on the new table.
                database.execSQL("DROP INDEX IF EXISTS `index_notificationRules_deviceId`")
                database.execSQL("DROP TABLE IF EXISTS `notificationRules`")
                // The primary key spans deviceId, consumptionChangedType and notificationType, so
                // one device can hold several rules that differ in either type column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `notificationRules` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `consumptionChangedType` INTEGER NOT NULL, `threshold` TEXT, `notificationType` INTEGER NOT NULL, PRIMARY KEY(`deviceId`, `consumptionChangedType`, `notificationType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_notificationRules_deviceId` ON `notificationRules` (`deviceId`)")
                // Adds one queue row per device, with the device id as id and its locationId as
                // additionalData. For example, three devices give three rows. SQLite reads a
                // double-quoted token that names no column as a string literal, so the timestamp
                // is stored as text.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '19' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices`")
            }
            7 -> {
                // The filter compares target against a double-quoted token. This only works as a
                // text comparison while no column is named HEATING_UTILISATION.
                database.execSQL("DELETE FROM deviceSynchronisationStatus WHERE target = \"HEATING_UTILISATION\"")
                database.execSQL("DELETE FROM bravaVan")
                // The row shape matches the queueing in step 6, but only devices whose type equals
                // 2 are queued.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '46' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices` WHERE `type` = 2")
            }
            8 -> {
                // Each price plan references a device. When foreign keys are enforced, deleting or
                // re-keying a device cascades to its plans.
                database.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlan` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // INSERT OR IGNORE leaves an existing flag untouched, unlike the INSERT OR REPLACE
                // used for REFRESH_LOCATIONS.
                database.execSQL("INSERT OR IGNORE INTO `settings` (`key`, `value`) VALUES ('IS_MIGRATION_REQUIRED_UNIT_PRICE_TO_PRICE_PLANS', 'true')")
                // Queues one row per device, the same shape as the rows queued in step 6, with its
                // own type value.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '50' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices`")
            }
            9 -> {
                // clearing old electricity price data
                database.execSQL("DELETE FROM `electricityPriceSyncInfo`;")
                // Both price tables are emptied but kept, so their schema stays as it is.
                database.execSQL("DELETE FROM `electricityPrice`;")
            }
            10 -> {
                //--- Clear old Onboard energy tables ---//
                database.execSQL("DROP TABLE IF EXISTS `onboardEnergyStartDateEntity`")
                // IF EXISTS lets this step run on a database that never had these tables.
                database.execSQL("DROP TABLE IF EXISTS `onboardEnergyWidgetVisibility`")
            }
            11 -> {
                // The foreign key to locations is DEFERRABLE INITIALLY DEFERRED. A missing
                // location is reported only when the enclosing transaction commits, not on each
                // statement.
                database.execSQL("CREATE TABLE IF NOT EXISTS `devices_new` (`deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `locationId` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, `isProducing` INTEGER NOT NULL, `unitPrice` TEXT NOT NULL, PRIMARY KEY(`deviceId`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
                // Every copied device gets the same fixed epoch createdAt. The queue insert at the
                // end of this step relies on that value to find them.
                database.execSQL("INSERT INTO `devices_new` (`deviceId`, `name`, `createdAt`, `locationId`, `type`, `unit`, `isProducing`, `unitPrice`) SELECT `deviceId` `deviceId`, `name` `name`, '1970-01-01T00:00:00Z' `createdAt`, `locationId` `locationId`, `type` `type`, `unit` `unit`, `isProducing` `isProducing`, `unitPrice` `unitPrice` FROM `devices`")
                database.execSQL("DROP TABLE devices")
                database.execSQL("ALTER TABLE devices_new RENAME TO devices")
                // The index is created after the rename, so it is attached to the final devices
                // table name.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_devices_locationId` ON `devices` (`locationId`)")
                // The foreign key points at devices, which must already be renamed into place
                // before this table is created.
                database.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions_new` (`subscriptionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `provider` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `tag` TEXT, `activeFrom` TEXT NOT NULL, `activeTo` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, PRIMARY KEY(`subscriptionId`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Each copied subscription gets a NULL tag and the fixed epoch value in all four
                // date columns.
                database.execSQL("INSERT INTO `subscriptions_new` (`subscriptionId`, `deviceId`, `provider`, `isActive`, `tag`, `activeFrom`, `activeTo`, `validFrom`, `validTo`) SELECT `subscriptionId` `subscriptionId`, `deviceId` `deviceId`, `provider` `provider`, `isActive` `isActive`, null `tag`, '1970-01-01T00:00:00Z' `activeFrom`, '1970-01-01T00:00:00Z' `activeTo`, '1970-01-01T00:00:00Z' `validFrom`, '1970-01-01T00:00:00Z' `validTo` FROM `subscriptions`")
                database.execSQL("DROP TABLE subscriptions")
                database.execSQL("ALTER TABLE subscriptions_new RENAME TO subscriptions")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_subscriptions_deviceId` ON `subscriptions` (`deviceId`)")
                // After the copy above, every pre-existing device carries the fixed epoch
                // createdAt. One queue row is therefore added per device. With five devices, for
                // example, five rows are added.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '1' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices` WHERE `createdAt` = '1970-01-01T00:00:00Z'")
            }
            12 -> {
                // SQLite requires a non-NULL default when adding a NOT NULL column. Every existing
                // row gets 0.
                database.execSQL("ALTER TABLE `devices` ADD COLUMN deviceUnitType INTEGER NOT NULL DEFAULT (0);")
                // Because the new column starts at 0 on every row, this queues one row for each
                // existing device.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '1' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices` WHERE `deviceUnitType` = 0")
                // The comparison is on text, which orders correctly only for ISO-8601 values
                // written in the same format as the cutoff.
                database.execSQL("UPDATE `heatingConsumptions` SET `forecastValue`=-1 WHERE `endDate`< '2022-01-01T00:00Z'")
                // Empties the table's rows but keeps the table itself.
                database.execSQL("DELETE FROM `heatingSynchronisationDate`;")
                // Queues rows in the same shape as the rows above, filtered on a device type value
                // of 2.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '12' `type`, `deviceId` `id`, \"${Instant.now()}\" `created`, '3' `identifier`, `locationId` `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `devices` WHERE `deviceType` = 2")
            }
            13 -> {
                // A COUNT query always returns exactly one row, so moveToNext succeeds and column
                // 0 holds the count.
                val cursor = database.query("SELECT COUNT(deviceId) FROM devices WHERE type = 'NONE'")
                if (cursor.moveToNext()) {
                    // With a count of zero nothing is deleted and the refresh flag is left alone.
                    // With any positive count, for example 2, both statements run.
                    if (cursor.getLong(0) > 0) {
                        // When foreign keys are enforced, the deletion cascades to rows in tables
                        // that reference devices with ON DELETE CASCADE.
                        database.execSQL("DELETE FROM `devices` WHERE type = 'NONE'")
                        database.execSQL("INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')")
                    }
                }
                // The cursor is closed before the next query opens a second one.
                cursor.close()
                // NULL needs IS NULL because houseType = NULL is never true. Both cases are
                // checked.
                val locationCursor = database.query("SELECT COUNT(locationId) FROM locations WHERE houseType IS NULL OR houseType = 'UNKNOWN'")
                if (locationCursor.moveToNext()) {
                    if (locationCursor.getLong(0) > 0) {
                        // Removed locations make the refresh flag true. If the device check above
                        // already set it, the value is simply rewritten.
                        database.execSQL("DELETE FROM `locations` WHERE houseType IS NULL OR houseType = 'UNKNOWN'")
                        database.execSQL("INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('REFRESH_LOCATIONS', 'true')")
                    }
                }
                locationCursor.close()
                // The text NONE is turned into NULL, so later code sees an unset value instead of
                // the literal string.
                database.execSQL("UPDATE `locations` SET `primaryHeatingType` = NULL WHERE `primaryHeatingType` = 'NONE'")
                database.execSQL("UPDATE `locations` SET `obbeLiaType` = NULL WHERE `obbeLiaType` = 'NONE'")
            }
            14 -> {
                // The new type column defaults to GENERIC_WARNING. The copy below still supplies
                // it from the old table.
                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageForDevice_copy` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'GENERIC_WARNING', `endDate` TEXT, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageCompanyAd_copy` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `url` TEXT, `imageUrl` TEXT, `endDate` TEXT NOT NULL, `disclaimerText` TEXT, `buttonActionText` TEXT, `buttonCloseText` TEXT, `discountCode` TEXT, `isShown` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The CASE turns isDismissed into hiddenStatus. A 0 gives NOT_HIDDEN, while any
                // other value, including NULL, falls to ELSE and gives HIDDEN_GLOBALLY. For
                // example, 1 maps to HIDDEN_GLOBALLY.
                database.execSQL("INSERT INTO inAppMessageForDevice_copy (id,title,body,deviceId,isHidable,hiddenStatus,type,endDate) SELECT id,title,body,deviceId,isHidable, CASE WHEN isDismissed = 0 THEN 'NOT_HIDDEN' ELSE 'HIDDEN_GLOBALLY' END,type,endDate FROM inAppMessageForDevice;")
                database.execSQL("INSERT INTO inAppMessageCompanyAd_copy (id,title,body,isHidable,hiddenStatus,url,imageUrl,endDate,disclaimerText,buttonActionText,buttonCloseText,discountCode,isShown) SELECT id,title,body,isHidable,CASE WHEN isDismissed = 0 THEN 'NOT_HIDDEN' ELSE 'HIDDEN_GLOBALLY' END,url,imageUrl,endDate,disclaimerText,buttonActionText,buttonCloseText,discountCode,isShown FROM inAppMessageCompanyAd;")
                // Both copies are filled before either original is dropped, and the renames follow
                // the drops so the target names are free.
                database.execSQL("DROP TABLE inAppMessageForDevice;")
                database.execSQL("DROP TABLE inAppMessageCompanyAd;")
                database.execSQL("ALTER TABLE `inAppMessageForDevice_copy` RENAME TO `inAppMessageForDevice`;")
                database.execSQL("ALTER TABLE `inAppMessageCompanyAd_copy` RENAME TO `inAppMessageCompanyAd`;")
            }
            15 -> {
                // The key becomes (deviceId, triggerType), so two source rows that map to the same
                // trigger for one device cannot both be copied.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dralaVanDevices_copy` (`deviceId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `threshold` TEXT, `triggerType` TEXT NOT NULL, PRIMARY KEY(`deviceId`, `triggerType`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE TABLE IF NOT EXISTS `dralaVanLocations_copy` (`locationId` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, PRIMARY KEY(`locationId`, `triggerType`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // notificationType 2 maps to a trigger only when consumptionChangedType is 1 or 2.
                // Any combination not listed yields NULL, which the NOT NULL triggerType column
                // rejects, failing this plain INSERT. For example, type 9 becomes
                // HEATING_OPERATIONAL_DAILY_STATUS.
                database.execSQL("INSERT INTO dralaVanDevices_copy (deviceId,isActive,threshold,triggerType) SELECT deviceId,isActive,threshold, CASE WHEN notificationType = 0 THEN 'DAILY_PERCENT_OVERRUN' WHEN notificationType = 1 THEN 'QUARTERLY_PERCENT_OVERRUN' WHEN notificationType = 2 AND consumptionChangedType = 1 THEN 'STATUS_CHANGED_FROM_GREEN_TO_YELLOW' WHEN notificationType = 2 AND consumptionChangedType = 2 THEN 'STATUS_CHANGED_FROM_YELLOW_TO_RED' WHEN notificationType = 3 THEN 'WATER_BURST' WHEN notificationType = 4 THEN 'WATER_LEAKAGE' WHEN notificationType = 5 THEN 'WATER_24_HOURS_OF_CONTINUOUS_FLOW' WHEN notificationType = 6 THEN 'HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED' WHEN notificationType = 7 THEN 'DAILY_CONSUMPTION_THRESHOLD_EXCEEDED' WHEN notificationType = 9 THEN 'HEATING_OPERATIONAL_DAILY_STATUS' END  FROM dralaVanDevices;")
                // Every location row gets the same single trigger value.
                database.execSQL("INSERT INTO dralaVanLocations_copy (locationId,isActive,triggerType) SELECT locationId,isActive,'SPOT_PRICES_DAILY_UPDATE' FROM dralaVanLocations;")
                database.execSQL("DROP TABLE dralaVanDevices;")
                database.execSQL("DROP TABLE dralaVanLocations;")
                database.execSQL("ALTER TABLE `dralaVanDevices_copy` RENAME TO `dralaVanDevices`;")
                database.execSQL("ALTER TABLE `dralaVanLocations_copy` RENAME TO `dralaVanLocations`;")
                // Both indexes are created after the renames, so they are attached to the final
                // table names.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanLocations_locationId` ON `dralaVanLocations` (`locationId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_dralaVanDevices_deviceId` ON `dralaVanDevices` (`deviceId`)")
            }
            16 -> {
                // IF NOT EXISTS makes this a no-op when the table is already present, leaving any
                // older layout unchanged.
                database.execSQL("CREATE TABLE IF NOT EXISTS `electricityPrice` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `priceElectricity` TEXT NOT NULL, `priceElectricityPercentage` REAL NOT NULL, `priceTransport` TEXT NOT NULL, `priceTransportPercentage` REAL NOT NULL, `priceTaxes` TEXT NOT NULL, `priceTaxesPercentage` REAL NOT NULL, `priceVat` TEXT NOT NULL, `priceVatPercentage` REAL NOT NULL, `priceInTotal` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_electricityPrice_locationId` ON `electricityPrice` (`locationId`)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `electricityPriceSyncInfo` (`locationId` TEXT NOT NULL, `syncDate` TEXT, `localDataRangeFromUtc` TEXT, `localDataRangeToUtc` TEXT, PRIMARY KEY(`locationId`))")
            }
            17 -> {
                // The copy adds buttonOpenText and url, and the INSERT below fills both with NULL
                // for existing rows.
                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageForDevice_copy` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'GENERIC_WARNING', `buttonOpenText` TEXT, `url` TEXT, `endDate` TEXT, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("INSERT INTO inAppMessageForDevice_copy (id,title,body,deviceId,isHidable,hiddenStatus,type,buttonOpenText,url,endDate) SELECT id,title,body,deviceId,isHidable,hiddenStatus,type,null,null,endDate FROM inAppMessageForDevice;")
                database.execSQL("DROP TABLE inAppMessageForDevice;")
                database.execSQL("ALTER TABLE `inAppMessageForDevice_copy` RENAME TO `inAppMessageForDevice`;")
                // This is the same statement as in step 0. The first userId is used as id, and if
                // an identical row is already queued it is skipped.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('49', (SELECT userId FROM users LIMIT 1), '${Instant.now()}', '1', '', '', 'Default')")
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('47', '', '${Instant.now()}', '0', null, '', 'Default')")
            }
            18 -> {
                // The drop has no IF EXISTS, so this step fails when electricityPrice is absent.
                database.execSQL("DROP TABLE electricityPrice")
                // The recreated table adds toUtc and a cascading link to locations, and it starts
                // empty.
                database.execSQL("CREATE TABLE IF NOT EXISTS `electricityPrice` (`locationId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `toUtc` TEXT NOT NULL, `priceElectricity` TEXT NOT NULL, `priceElectricityPercentage` REAL NOT NULL, `priceTransport` TEXT NOT NULL, `priceTransportPercentage` REAL NOT NULL, `priceTaxes` TEXT NOT NULL, `priceTaxesPercentage` REAL NOT NULL, `priceInTotal` TEXT NOT NULL, PRIMARY KEY(`locationId`, `fromUtc`), FOREIGN KEY(`locationId`) REFERENCES `locations`(`locationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Sync info is cleared alongside the recreated price table, so no sync record
                // remains for price rows that no longer exist.
                database.execSQL("DELETE FROM electricityPriceSyncInfo")
            }
            19 -> {
                // OR REPLACE sets the flag to true whether or not it existed before.
                database.execSQL("INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('VELVONEX_ENABLED', 'true')")
            }
            20 -> {
                try {
                    // With no default location the subquery gives NULL, which the NOT NULL value
                    // column rejects. That error is caught and the setting is skipped. With
                    // several defaults, SQLite uses the first row the subquery returns.
                    database.execSQL("INSERT OR REPLACE INTO `settings` (`key`, `value`) VALUES ('CURRENT_LOCATION', (SELECT locationId FROM locations WHERE isDefault = 1))")
                } catch (e: Exception) {
                    // Ignored
                }
            }
            21 -> {
                // The old tables are dropped without their rows being copied, so existing messages
                // are lost. The drops have no IF EXISTS, so they fail if either table is missing.
                database.execSQL("DROP TABLE inAppMessageForDevice")
                database.execSQL("DROP TABLE inAppMessageCompanyAd")
                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageForDevice` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'GENERIC_WARNING', `imageUrl` TEXT, `actionButtonText` TEXT, `actionButtonUrl` TEXT, `actionButtonNavigation` TEXT, `endDate` TEXT, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")

                database.execSQL("CREATE TABLE IF NOT EXISTS `inAppMessageCompanyAd` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `isHidable` INTEGER NOT NULL, `hiddenStatus` TEXT NOT NULL, `imageUrl` TEXT, `endDate` TEXT NOT NULL, `disclaimerText` TEXT, `actionButtonText` TEXT, `actionButtonUrl` TEXT, `actionButtonNavigation` TEXT, `discountCode` TEXT, `isShown` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Unlike steps 0 and 17, the id is an empty string rather than a userId.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES ('49', '', '${Instant.now()}', '1', '', '', 'Default')")
            }
            22 -> {
                // Returns one row with two counts: column 0 counts locations and column 1 counts
                // the separate location table.
                val cursor = database.query("SELECT COUNT(*) as 'legacy', (SELECT COUNT(*) FROM location) as 'provisioning' FROM locations")
                // Both values stay null if the cursor yields no row. The check below then deletes
                // the sync date.
                var legacyLocations: Int? = null
                var locationServiceLocations: Int? = null
                if (cursor.moveToNext()) {
                    legacyLocations = cursor.getInt(0)
                    locationServiceLocations = cursor.getInt(1)
                }
                cursor.close()
                // Queues one row per location, using the location id as id and identifier 2.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) SELECT '3' `type`, `locationId` `id`, \"${Instant.now()}\" `created`, '2' `identifier`, '' `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `locations`")
                // Reset the sync date unless both location tables hold the same non-zero count
                if (!(legacyLocations != null && legacyLocations > 0 && legacyLocations == locationServiceLocations)) {
                    // For example, 3 and 3 keeps the date, while 3 and 2, or 0 and 0, removes it.
                    database.execSQL("DELETE FROM settings WHERE `key` = 'SYNCHRONISATION_LOCATION_WITH_DEVICES_DATE'")
                }
            }
            23 -> {
                // No schema changes
            }
            24 -> {
                // The column named from is quoted with backticks because FROM is an SQL keyword.
                database.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanUtility` (`id` TEXT NOT NULL, `provider` TEXT, `utilityType` TEXT NOT NULL, `from` TEXT NOT NULL, `price` TEXT NOT NULL, `unitType` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanUser` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                database.execSQL("CREATE TABLE IF NOT EXISTS `devicePricePlanComputed` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `created` TEXT NOT NULL, `isUtilityDefault` INTEGER NOT NULL, `isDisabled` INTEGER NOT NULL, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Every plan moved here gets the same fixed created value. OR IGNORE skips a row
                // whose id is already present.
                database.execSQL("INSERT OR IGNORE INTO `devicePricePlanUser` (`id`, `deviceId`, `fromUtc`, `name`, `type`, `price`, `created`) SELECT `id`, `deviceId`, `fromUtc`, `name`, `type`, `price` , '1900-01-01T00:00:00.00Z' `created` FROM `devicePricePlan`")
                // The old table is dropped only after its rows are copied into
                // devicePricePlanUser.
                database.execSQL("DROP TABLE IF EXISTS `devicePricePlan`")
                // The copy runs after the user table is filled, so it includes both the moved rows
                // and any user rows already there, all marked neither utility default nor
                // disabled.
                database.execSQL("INSERT OR IGNORE INTO `devicePricePlanComputed` (`id`, `deviceId`, `fromUtc`, `name`, `type`, `price`, `created`, `isUtilityDefault`, `isDisabled`) SELECT `id`, `deviceId`, `fromUtc`, `name`, `type`, `price` , '1900-01-01T00:00:00.00Z' `created`, 0 `isUtilityDefault`, 0 `isDisabled` FROM `devicePricePlanUser`")
                // The bare 50 and the text '50' used elsewhere store the same value when the type
                // column has INTEGER affinity, so OR IGNORE treats them as one key.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES (50, '', \"${Instant.now()}\", 0, '', '', 'Default')")
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES (54, '', \"${Instant.now()}\", 0, '', '', 'Default')")
            }
            25 -> {
                // This repeats the first queue row of step 24. When both steps run, the (id, type,
                // identifier) key makes this insert a no-op.
                database.execSQL("INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`) VALUES (50, '', \"${Instant.now()}\", 0, '', '', 'Default')")
            }
            // Rebuilds the subscription table by copy and rename and then recreates its index. The
            // final statement finds each row in the plural subscriptions table that has no
            // matching id and deviceId in the rebuilt table. It joins those rows through devices
            // to locations to get the locationId and queues one row for each. Rows whose device or
            // location is gone drop out of that join and queue nothing.
            26 -> {
                // create new table
                database.execSQL("CREATE TABLE IF NOT EXISTS `subscription_temp` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `tag` TEXT NOT NULL, `activeFrom` TEXT NOT NULL, `activeTo` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validTo` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`id`, `deviceId`), FOREIGN KEY(`deviceId`) REFERENCES `device`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // copy the data
                database.execSQL("""
            INSERT INTO `subscription_temp` (id, deviceId, tag, activeFrom, activeTo, validFrom, validTo, isActive, provider)
            SELECT id, deviceId, tag, activeFrom, activeTo, validFrom, validTo, isActive, provider FROM `subscription`
        """)
                // remove old table
                database.execSQL("DROP TABLE `subscription`")
                // remove old index
                database.execSQL("DROP INDEX IF EXISTS `index_subscription_deviceId`")
                // rename table
                database.execSQL("ALTER TABLE `subscription_temp` RENAME TO `subscription`")
                // add new table index
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_subscription_deviceId` ON `subscription` (`deviceId`)")

                // Queue a sync event for each old subscription missing from the new table
                database.execSQL("""
            WITH subscriptionsMissing AS (
                SELECT t1.*, locations.locationId
                FROM locations, devices, subscriptions AS t1 WHERE NOT EXISTS (SELECT 1 FROM subscription AS t2 WHERE t1.subscriptionId = t2.id AND t1.deviceId = t2.deviceId)
                AND t1.deviceId = devices.deviceId AND devices.locationId = locations.locationId
            )

            INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, `additionalData`, `correlationId`, `synchronisationType`)
              SELECT '1' `type`, `deviceId` `id`, "${Instant.now()}" `created`, '3' `identifier`, locationId `additionalData`, '' `correlationId`, 'Default' `synchronisationType` FROM `subscriptionsMissing`
        """)
            }
            // Drops and recreates waterConsumptions and synchronisationStatus, so both start
            // empty. Their index is dropped before its table and rebuilt afterwards.
            27 -> {
                database.execSQL("DROP INDEX IF EXISTS `index_synchronisationStatus_deviceId`")
                database.execSQL("DROP TABLE IF EXISTS `synchronisationStatus`")
                database.execSQL("DROP TABLE IF EXISTS `waterConsumptions`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `waterConsumptions` (`deviceId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT, `forecastValue` REAL, `value` REAL, PRIMARY KEY(`deviceId`, `startDate`))")
                // The id column is AUTOINCREMENT. Deleting a device deletes its status rows, while
                // updating the device key does nothing to them (NO ACTION).
                database.execSQL("CREATE TABLE IF NOT EXISTS `synchronisationStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `deviceType` INTEGER NOT NULL, `target` INTEGER NOT NULL, `dateTime` TEXT NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_synchronisationStatus_deviceId` ON `synchronisationStatus` (`deviceId`)")
            }
            // Having a branch for this version, even with nothing to do, keeps it out of the else
            // branch, which would wipe settings.
            28 -> {
                // No schema changes
            }
            else -> {
                // Any settings stored before this point, including the flags written by the steps
                // above, are discarded.
                database.execSQL("DROP TABLE IF EXISTS `settings`")
                // The single-column INTEGER primary key aliases the rowid, so inserts that omit
                // id, as the other steps do, receive one automatically.
                database.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The unique index on key is what lets INSERT OR REPLACE replace a setting and
                // INSERT OR IGNORE keep one.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_settings_key` ON `settings` (`key`)")
            }
        }
    }
}
