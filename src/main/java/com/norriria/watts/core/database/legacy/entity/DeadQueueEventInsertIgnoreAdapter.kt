/*
 * Binds a DeadQueueEventEntity to an INSERT OR IGNORE statement for eventsDeadQueue, so inserting
 * a row whose id, type and identifier already exist leaves the stored row untouched.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

public class DeadQueueEventInsertIgnoreAdapter :
    EntityInsertAdapter<DeadQueueEventEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `eventsDeadQueue` (`id`,`created`,`type`,`identifier`,`additionalData`,`correlationId`,`synchronisationType`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Parameter indexes are 1-based and follow the column order in createQuery, so reordering either
   * side puts values in the wrong columns.
   */
  protected override fun bind(statement: SQLiteStatement, `entity`: DeadQueueEventEntity) {
    statement.bindText(1, `entity`.id)
    // created is stored as the text produced by InstantConverter, and a null conversion result is
    // bound as SQL NULL.
    val _tmpCreated: String? = InstantConverter.instantToString(`entity`.created)
    if (_tmpCreated == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpCreated)
    }
    statement.bindLong(3, `entity`.type.toLong())
    statement.bindLong(4, `entity`.identifier.toLong())
    val _tmpAdditionalData: String? = `entity`.additionalData
    if (_tmpAdditionalData == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpAdditionalData)
    }
    statement.bindText(6, `entity`.correlationId)
    statement.bindText(7, `entity`.synchronisationType)
  }
}
