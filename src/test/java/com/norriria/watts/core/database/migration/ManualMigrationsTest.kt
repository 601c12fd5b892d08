/*
 * Checks the manual migration step that starts at version 59 on its own, without Room. It opens an
 * unnamed SQLite database whose callbacks do nothing, creates by hand the tables at their
 * version-59 shape, and seeds one device with one price plan. It then runs the step and reads the
 * computed price plan table back. The step is picked from manualMigrations(context) by its start
 * version, so the list must hold exactly one entry that starts at 59.
 */
package com.norriria.watts.core.database.migration

import android.app.Application
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hand-written steps WattsDatabase's builder gets (manualMigrations), run on a database at their start version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualMigrationsTest {
    /**
     * Robolectric's application context, used both to build the open helper and as the argument to
     * manualMigrations.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theUsersPricePlansAreKeptByTheUpgradeFrom59To60() {
        // Upgrading 59 -> 60 copies each stored device price plan into the computed price plans the app reads
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(object : SupportSQLiteOpenHelper.Callback(59) {
                // Both callbacks are empty, so opening the database creates no schema and upgrades
                // nothing; the tables come from the statements below, and the step runs only
                // through the direct migrate call.
                override fun onCreate(db: SupportSQLiteDatabase) = Unit
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build()
        ).writableDatabase
        // The tables the step reads and writes, as the earlier steps left them at version 59
        db.execSQL("CREATE TABLE `devices` (`deviceId` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `locationId` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, `isProducing` INTEGER NOT NULL, `unitPrice` TEXT NOT NULL, `deviceUnitType` INTEGER NOT NULL DEFAULT (0), PRIMARY KEY(`deviceId`))")
        db.execSQL("CREATE TABLE `devicePricePlan` (`id` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `fromUtc` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`deviceId`) REFERENCES `devices`(`deviceId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This table stays empty, so the step has to cope with zero rows in it.
        db.execSQL("CREATE TABLE `eventsDeadQueue` (`id` TEXT NOT NULL, `created` TEXT NOT NULL, `type` INTEGER NOT NULL, `identifier` INTEGER NOT NULL, `additionalData` TEXT, `correlationId` TEXT NOT NULL, `synchronisationType` TEXT NOT NULL, PRIMARY KEY(`id`, `type`, `identifier`))")
        // Positional insert, so the values follow the CREATE TABLE column order: unitPrice is '1'
        // and deviceUnitType is 0.
        db.execSQL("INSERT INTO `devices` VALUES ('dev-1', 'Meter', '2026-01-01T00:00:00Z', 'loc-1', 'ELECTRICITY', 'KWH', 0, '1', 0)")
        db.execSQL("INSERT INTO `devicePricePlan` VALUES ('plan-1', 'dev-1', '2026-01-01T00:00:00Z', 'Spot', 'FIXED', '2.5')")

        // single throws if no migration, or more than one, has start version 59.
        manualMigrations(context).single { it.startVersion == 59 }.migrate(db)

        // Each row becomes "id deviceId price". generateSequence stops at the first null, which
        // comes when moveToNext returns false, and use closes the cursor afterwards.
        val computed = db.query("SELECT `id`, `deviceId`, `price` FROM `devicePricePlanComputed`").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" else null }.toList()
        }
        // The database is closed before the assertion, so a failing assertion does not leave it
        // open.
        db.close()
        // Exactly one row must exist, so a plan copied twice or not at all fails. The price must
        // come back as the same text "2.5" that was stored.
        assertEquals(listOf("plan-1 dev-1 2.5"), computed)
    }
}
