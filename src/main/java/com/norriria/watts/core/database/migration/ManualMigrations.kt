/*
 * Builds the hand-written schema steps given to Room, each tied to a start and end version. Room
 * chains these ranges from the stored version up to the current one and runs them in that chain's
 * order, not in array order. Most steps hand the database to DatabaseMigration,
 * DatabaseCallbackDispatcher, DatabaseResetMigration or a SupportSQLiteDatabase extension, each
 * picked by a number. Only the 39-to-40 step holds its logic inline: it rewrites stored date text
 * as UTC instants, one table at a time. ctx is passed only to the reset steps.
 */
package com.norriria.watts.core.database.migration

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.DatabaseMigration
import app.database.DatabaseResetMigration
import app.database.legacy.DatabaseCallbackDispatcher
import java.time.OffsetDateTime

@Suppress(
    "LongMethod",
    "ComplexMethod"
)
/**
 * No entry here starts at 38, 40 to 42, 45, 46, 48, 53, 56, 58 or 61 to 64, so this array alone
 * cannot carry a database across those versions. Several of those gaps, such as 41 to 42, 48 to
 * 49, 53 to 54 and 61 to 64, match the AutoMigrationSpec classes in MigrationSpecs.
 */
fun manualMigrations(ctx: Context): Array<Migration> = arrayOf(
    Migration(startVersion = 1, endVersion = 2) { db -> DatabaseCallbackDispatcher(20)(db) },
    Migration(startVersion = 2, endVersion = 3) { db -> DatabaseCallbackDispatcher(22)(db) },
    Migration(startVersion = 3, endVersion = 4, DatabaseMigration(4)),
    Migration(startVersion = 4, endVersion = 5, DatabaseMigration(16)),
    Migration(startVersion = 5, endVersion = 6, DatabaseMigration(27)),
    Migration(startVersion = 6, endVersion = 7, DatabaseMigration(28)),
    Migration(startVersion = 7, endVersion = 8, DatabaseMigration(29)),
    Migration(startVersion = 8, endVersion = 9) { db -> db.pricePlanMigration() },
    Migration(startVersion = 9, endVersion = 10) { db -> db.waterPricePlanMigration() },
    Migration(startVersion = 10, endVersion = 11) { db -> db.deleteObsoleteLocalNotificationChannels() },
    Migration(startVersion = 11, endVersion = 12, DatabaseMigration(1)),
    Migration(startVersion = 12, endVersion = 13, DatabaseMigration(12)),
    Migration(startVersion = 13, endVersion = 15, DatabaseMigration(23)),
    Migration(startVersion = 15, endVersion = 16, DatabaseResetMigration(ctx, 0)),
    Migration(startVersion = 16, endVersion = 17) { db -> db.pricePlanMigrationFormat16to17() },
    Migration(startVersion = 17, endVersion = 18) { db -> db.waterPricePlanMigrationFormat16to17() },
    Migration(startVersion = 18, endVersion = 19) { db -> db.removeBinDeviceNameField16to17() },
    Migration(startVersion = 19, endVersion = 20, DatabaseResetMigration(ctx, 1)),
    Migration(startVersion = 20, endVersion = 21) { db -> db.updateDeviceNames() },
    Migration(startVersion = 21, endVersion = 22) { db -> DatabaseCallbackDispatcher(21)(db) },
    Migration(startVersion = 22, endVersion = 23) { db -> DatabaseCallbackDispatcher(23)(db) },
    Migration(startVersion = 23, endVersion = 24) { db -> DatabaseCallbackDispatcher(24)(db) },
    Migration(startVersion = 24, endVersion = 25) { db -> DatabaseCallbackDispatcher(25)(db) },
    Migration(startVersion = 25, endVersion = 26) { db -> DatabaseCallbackDispatcher(26)(db) },
    Migration(startVersion = 26, endVersion = 27) { db -> DatabaseCallbackDispatcher(27)(db) },
    Migration(startVersion = 27, endVersion = 28) { db -> DatabaseCallbackDispatcher(28)(db) },
    Migration(startVersion = 28, endVersion = 29) { db -> DatabaseCallbackDispatcher(29)(db) },
    Migration(startVersion = 29, endVersion = 30, DatabaseMigration(0)),
    Migration(startVersion = 30, endVersion = 31, DatabaseMigration(2)),
    Migration(startVersion = 31, endVersion = 32, DatabaseMigration(3)),
    Migration(startVersion = 32, endVersion = 33, DatabaseMigration(5)),
    Migration(startVersion = 33, endVersion = 34, DatabaseMigration(6)),
    Migration(startVersion = 34, endVersion = 35, DatabaseMigration(7)),
    Migration(startVersion = 35, endVersion = 36, DatabaseMigration(8)),
    Migration(startVersion = 36, endVersion = 37, DatabaseMigration(9)),
    Migration(startVersion = 37, endVersion = 38, DatabaseMigration(10)),
    object : Migration(startVersion = 39, endVersion = 40) {
        // Each convertDateColumns call below touches only its own table, so the calls do not
        // depend on each other's order. A failure in any of them throws out of migrate and stops
        // the upgrade.
        @Suppress("SpreadOperator")
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rewrites the given date columns of every row as instants, matching rows by the key columns
            fun convertDateColumns(
                database: SupportSQLiteDatabase,
                tableName: String,
                compositeKey: List<String>,
                columnsToConvert: List<String>
            ) {
                // Selects every column, so one cursor serves both the key lookup and the date
                // values of each row.
                val cursor = database.query("SELECT * FROM $tableName")

                // Maps each column name to its cursor index. getColumnIndex returns -1 for a name
                // the result lacks, so every name in both lists must be a real column of the
                // table.
                fun Cursor.getIndexForKeys(keys: List<String>) =
                    keys.associateWith { getColumnIndex(it) }

                with(cursor) {
                    val keys = getIndexForKeys(compositeKey)
                    val dates = getIndexForKeys(columnsToConvert)

                    // Each row gets its own ContentValues and its own UPDATE, so the number of
                    // statements equals the table's row count.
                    while (moveToNext()) {
                        val contentValues = ContentValues()

                        for (date in dates) {
                            val columnName = date.key
                            val colIndex = date.value
                            // A null date is left out of contentValues, so that column keeps its
                            // null after the update.
                            if (isNull(colIndex)) {
                                continue
                            }

                            // The text must carry an offset, or OffsetDateTime.parse throws and
                            // the migration fails. For example, "2021-03-01T10:00+01:00" becomes
                            // the instant "2021-03-01T09:00:00Z", since Instant.toString always
                            // prints UTC with a trailing Z.
                            val ldt = OffsetDateTime.parse(getString(colIndex))
                            contentValues.put(columnName, ldt.toInstant().toString())
                        }

                        // Builds one placeholder per key column, in list order. For
                        // electricityConsumptions the clause is "deviceId = ? AND startDate = ?".
                        val whereClause = keys.keys.joinToString(
                            separator = " AND ",
                            transform = { key ->
                                "$key = ?"
                            }
                        )

                        // The key arguments are read from the cursor, so they are the row's text
                        // from before the update. When a key column is also being converted, as
                        // startDate or fromUtc is, the row is still found by its old value.
                        database.update(
                            tableName,
                            SQLiteDatabase.CONFLICT_NONE,
                            contentValues,
                            whereClause,
                            keys.values.map { key -> this.getString(key) }.toTypedArray()
                        )
                    }
                    // The cursor is closed only after every row has been rewritten.
                    this.close()
                }
            }

            // Tables keyed by one deviceId column have a single syncDateTime to convert.
            convertDateColumns(
                database,
                "baseEnergyForecastSynchronisationDate",
                listOf("deviceId"),
                listOf("syncDateTime")
            )
            convertDateColumns(
                database,
                "baseEnergySynchronisationDate",
                listOf("deviceId"),
                listOf("syncDateTime")
            )
            convertDateColumns(
                database,
                "consent",
                listOf("locale", "legalAgreementId"),
                listOf("releaseDate")
            )
            // Here startDate is both part of the key and converted, which is why the key values
            // must come from the cursor rather than from contentValues.
            convertDateColumns(
                database,
                "electricityConsumptions",
                listOf("deviceId", "startDate"),
                listOf("startDate", "endDate")
            )
            convertDateColumns(
                database,
                "electricityConsumptionForecastUpdateSynchronisationDate",
                listOf("deviceId"),
                listOf("syncDateTime")
            )
            convertDateColumns(
                database,
                "electricityConsumptionSynchronisationDate",
                listOf("deviceId"),
                listOf("syncDateTime")
            )
            // fromUtc is both a key column and the only converted column, so each row is matched
            // by its old fromUtc and given the new one.
            convertDateColumns(
                database,
                "electricityPrice",
                listOf("locationId", "fromUtc"),
                listOf("fromUtc")
            )
            // Converts three columns in one UPDATE per row; any of them that is null stays null.
            convertDateColumns(
                database,
                "electricityPriceSyncInfo",
                listOf("locationId"),
                listOf("syncDate", "localDataRangeFromUtc", "localDataRangeToUtc")
            )
            convertDateColumns(
                database,
                "electricitySynchronisationDate",
                listOf("deviceId"),
                listOf("syncDateTime")
            )
            convertDateColumns(
                database,
                "heatingConsumptions",
                listOf("deviceId", "startDate"),
                listOf("startDate", "endDate")
            )
            convertDateColumns(
                database,
                "legalAgreementActions",
                listOf("legalAgreementId"),
                listOf("date")
            )
            convertDateColumns(
                database,
                "locationWeatherHistory",
                listOf("postalCode", "observationDate"),
                listOf("observationDate")
            )
            convertDateColumns(
                database,
                "locationWeatherSynchronisationDate",
                listOf("postalCode"),
                listOf("syncDateTime")
            )
            // Rows are matched by id alone.
            convertDateColumns(
                database,
                "meterReadings",
                listOf("id"),
                listOf("createdDate")
            )
            // The only table here matched on three key columns, so the WHERE clause joins three
            // conditions with AND.
            convertDateColumns(
                database,
                "privacyPolicy",
                listOf("locale", "legalAgreementId", "id"),
                listOf("releaseDate")
            )
            convertDateColumns(
                database,
                "termsAndConditions",
                listOf("locale", "legalAgreementId"),
                listOf("releaseDate")
            )
            // The last table in the step; it is converted the same way as the other consumption
            // tables.
            convertDateColumns(
                database,
                "waterConsumptions",
                listOf("deviceId", "startDate"),
                listOf("startDate", "endDate")
            )
        }
    },
    Migration(startVersion = 43, endVersion = 44, DatabaseMigration(11)),
    Migration(startVersion = 44, endVersion = 45, DatabaseMigration(13)),
    Migration(startVersion = 47, endVersion = 48, DatabaseMigration(14)),
    Migration(startVersion = 49, endVersion = 50, DatabaseMigration(15)),
    Migration(startVersion = 50, endVersion = 51, DatabaseMigration(17)),
    Migration(startVersion = 51, endVersion = 52, DatabaseMigration(18)),
    Migration(startVersion = 52, endVersion = 53, DatabaseMigration(19)),
    Migration(startVersion = 54, endVersion = 55, DatabaseMigration(20)),
    Migration(startVersion = 55, endVersion = 56, DatabaseMigration(21)),
    Migration(startVersion = 57, endVersion = 58, DatabaseMigration(22)),
    Migration(startVersion = 59, endVersion = 60, DatabaseMigration(24)),
    Migration(startVersion = 60, endVersion = 61, DatabaseMigration(25)),
    Migration(startVersion = 65, endVersion = 66, DatabaseMigration(26))
)
