/*
 * Reusable Room statement that sets hiddenStatus for the row with a given id; bind the status
 * first, then the id.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class UpdateInAppMessageHiddenStatusStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
  public override fun createQuery(): String = "UPDATE inAppMessageForDevice SET hiddenStatus = ? WHERE id = ?"
}
