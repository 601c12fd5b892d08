/*
 * Binds a feature toggle entity into an insert statement for the featureToggles table, using the
 * DAO's converter to store the feature enum as text and storing the flag as a number.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FeatureToggleInsertAdapter(
  database: RoomDatabase,
  private val this_: FeatureToggleDao_Impl
) : EntityInsertionAdapter<FeatureToggleEntity>(database) {
  /**
   * OR IGNORE skips a row that breaks a key or unique constraint, so an insert cannot overwrite
   * the stored flag.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `featureToggles` (`feature`,`isEnabled`) VALUES (?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: FeatureToggleEntity) {
    val _tmp: String = this_.__Feature_enumToString(entity.feature)
    statement.bindString(1, _tmp)
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    val _tmp_1: Int = if (entity.isEnabled) 1 else 0
    statement.bindLong(2, _tmp_1.toLong())
  }
}
