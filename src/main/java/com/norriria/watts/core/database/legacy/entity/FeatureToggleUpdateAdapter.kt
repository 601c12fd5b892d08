/*
 * Binds a feature toggle entity into an update statement that rewrites the row whose feature text
 * matches, using the DAO's enum-to-text converter for the new value and for the WHERE key.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FeatureToggleUpdateAdapter(
  database: RoomDatabase,
  private val this_: FeatureToggleDao_Impl
) : EntityDeletionOrUpdateAdapter<FeatureToggleEntity>(database) {
  /**
   * OR ABORT undoes this statement and raises an error on a constraint violation; feature is set
   * to its own value, so only isEnabled changes.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `featureToggles` SET `feature` = ?,`isEnabled` = ? WHERE `feature` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: FeatureToggleEntity) {
    val _tmp: String = this_.__Feature_enumToString(entity.feature)
    statement.bindString(1, _tmp)
    val _tmp_1: Int = if (entity.isEnabled) 1 else 0
    statement.bindLong(2, _tmp_1.toLong())
    // The third parameter is the WHERE key, so the statement changes no row when this feature is
    // not stored.
    val _tmp_2: String = this_.__Feature_enumToString(entity.feature)
    statement.bindString(3, _tmp_2)
  }
}
