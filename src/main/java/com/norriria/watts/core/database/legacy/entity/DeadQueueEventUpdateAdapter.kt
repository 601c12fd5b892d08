/*
 * Binds a DeadQueueEventEntity to an UPDATE OR ABORT statement that rewrites all seven columns of
 * the row matching the entity's own id, type and identifier; a constraint violation aborts the
 * statement.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter

public class DeadQueueEventUpdateAdapter :
    EntityDeleteOrUpdateAdapter<DeadQueueEventEntity>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `eventsDeadQueue` SET `id` = ?,`created` = ?,`type` = ?,`identifier` = ?,`additionalData` = ?,`correlationId` = ?,`synchronisationType` = ? WHERE `id` = ? AND `type` = ? AND `identifier` = ?"

  protected override fun bind(statement: SQLiteStatement, `entity`: DeadQueueEventEntity) {
    statement.bindText(1, `entity`.id)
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
    // Parameters 8 to 10 fill the WHERE clause with the same key values bound at 1, 3 and 4, so
    // the update targets the stored row and keeps its key; an entity whose key is not stored
    // updates nothing.
    statement.bindText(8, `entity`.id)
    statement.bindLong(9, `entity`.type.toLong())
    statement.bindLong(10, `entity`.identifier.toLong())
  }
}
