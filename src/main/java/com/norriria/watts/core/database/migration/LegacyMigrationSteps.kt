package com.norriria.watts.core.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase

// The statements of these old steps are not in the sources (README). The steps from 8 to 19 run before the
// 19 to 20 step, which clears all of the app's data, so nothing they would change outlives the upgrade.
internal fun SupportSQLiteDatabase.pricePlanMigration() = Unit

internal fun SupportSQLiteDatabase.waterPricePlanMigration() = Unit

internal fun SupportSQLiteDatabase.deleteObsoleteLocalNotificationChannels() = Unit

internal fun SupportSQLiteDatabase.pricePlanMigrationFormat16to17() = Unit

internal fun SupportSQLiteDatabase.waterPricePlanMigrationFormat16to17() = Unit

internal fun SupportSQLiteDatabase.removeBinDeviceNameField16to17() = Unit

internal fun SupportSQLiteDatabase.updateDeviceNames() = Unit
