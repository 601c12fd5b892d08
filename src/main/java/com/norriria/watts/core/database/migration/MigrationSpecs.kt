/*
 * Holds the AutoMigrationSpec classes that Room applies during its automatic schema steps. Table
 * renames and table or column drops are declared as annotations that Room reads. Specs that must
 * write data once the new schema exists override onPostMigrate: they call super first, then run
 * raw SQL against the migrated tables.
 */
package com.norriria.watts.core.database.migration

import androidx.room.DeleteColumn
import androidx.room.DeleteTable
import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import java.time.Instant

object MigrationSpecs {

    @RenameTable(fromTableName = "notificationRules", toTableName = "deviceNotificationRules")
    class Schema41to42 : AutoMigrationSpec

    @RenameTable(fromTableName = "inAppMessage", toTableName = "inAppMessageForDevice")
    class Schema42to43 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
            // Inserts one queued event row. Its id is taken from whichever single users row the
            // subquery returns, and its timestamp from Instant.now(), read once when the statement
            // is built. INSERT OR IGNORE skips the row instead of failing on a constraint
            // conflict.
            db.execSQL(
                "INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, " +
                    "`additionalData`, `correlationId`, `synchronisationType`)" +
                    " VALUES ('49', (SELECT userId FROM users LIMIT 1), '${Instant.now()}', '1', '', '', 'Default')"
            )
        }
    }

    /**
     * Two renames are declared on one spec, so both tables are renamed in the same step.
     */
    @RenameTable(fromTableName = "locationNotificationRules", toTableName = "dralaVanLocations")
    @RenameTable(fromTableName = "deviceNotificationRules", toTableName = "dralaVanDevices")
    class Schema48to49 : AutoMigrationSpec

    class Schema53to54 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
            // Inserts one event row per location row, all sharing the same created value, since
            // Instant.now() is read once into the SQL text. With no locations, nothing is
            // inserted.
            db.execSQL(
                "INSERT OR IGNORE INTO `eventsDeadQueue` (`type`, `id`, `created`, `identifier`, " +
                    "`correlationId`, `synchronisationType`)" +
                    " SELECT '57' `type`, `id` `id`, \"${Instant.now()}\" `created`, '2' `identifier`, '' `correlationId`, 'Default' `synchronisationType`" +
                    " FROM `location`"
            )
        }
    }

    @DeleteTable(tableName = "advices")
    class Schema61to62 : AutoMigrationSpec

    @DeleteTable(tableName = "distribution")
    @DeleteTable(tableName = "groupConsumptionSyncDate")
    @DeleteTable(tableName = "groupConsumption")
    @DeleteTable(tableName = "characteristics")
    class Schema62to63 : AutoMigrationSpec

    @DeleteColumn(tableName = "heatingConsumptions", columnName = "flow")
    @DeleteColumn(tableName = "heatingConsumptions", columnName = "temperatureIn")
    @DeleteColumn(tableName = "heatingConsumptions", columnName = "temperatureOut")
    @DeleteColumn(tableName = "heatingConsumptions", columnName = "coolingDegree")
    class Schema63to64 : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            super.onPostMigrate(db)
            // Drops one index by name. IF EXISTS keeps the step from failing when that index is
            // absent.
            db.execSQL(
                "DROP INDEX IF EXISTS `index_bravaVan_deviceId_fromUtc`"
            )
        }
    }
}
