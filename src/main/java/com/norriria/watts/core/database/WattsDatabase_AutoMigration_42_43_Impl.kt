/*
 * Moves the database from schema 42 to 43. It renames the in-app message table, adds two columns
 * to it, creates an empty company-ad table, and then runs the spec's onPostMigrate hook as the
 * last step.
 */
package com.norriria.watts.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.norriria.watts.core.database.migration.MigrationSpecs

class WattsDatabase_AutoMigration_42_43_Impl : Migration(42, 43) {
    val schema42to43Spec = MigrationSpecs.Schema42to43()

    override fun migrate(connection: SQLiteConnection) {
        // The rename comes first, so both ADD COLUMN statements below must use the new table name.
        connection.execSQL("ALTER TABLE `inAppMessage` RENAME TO `inAppMessageForDevice`")
        // A NOT NULL column added to existing rows needs a default, so every existing message gets
        // 'GENERIC_WARNING'.
        connection.execSQL(
            "ALTER TABLE `inAppMessageForDevice` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'GENERIC_WARNING'"
        )
        connection.execSQL(
            "ALTER TABLE `inAppMessageForDevice` ADD COLUMN `endDate` TEXT DEFAULT NULL"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `inAppMessageCompanyAd` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `isDismissed` INTEGER NOT NULL, `isHidable` INTEGER NOT NULL, `url` TEXT, `imageUrl` TEXT, `endDate` TEXT NOT NULL, `disclaimerText` TEXT, `buttonActionText` TEXT, `buttonCloseText` TEXT, `discountCode` TEXT, `isShown` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
        schema42to43Spec.onPostMigrate(connection)
    }
}
