/*
 * Implements the Room DAO for the eventsDeadQueue table, building its own SQL for reading and
 * deleting. insertEventIntoDeadQueue overwrites a stored row with the same key, while the insert
 * overloads leave the stored row in place; the update adapter serves both single rows and lists.
 * Both reads share readAll, one as a blocking call and one as a Flow that re-runs whenever the
 * table changes. Deletes match a row on type, id and identifier together.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class DeadQueueEventDao_Impl(
  __db: RoomDatabase,
) : DeadQueueEventDao() {
  private val __db: RoomDatabase = __db

  /** INSERT OR REPLACE, used by insertEventIntoDeadQueue. */
  public val __insertAdapterOfDeadQueueEventEntity: EntityInsertAdapter<DeadQueueEventEntity> =
      DeadQueueEventInsertOrReplaceAdapter()

  /** INSERT OR IGNORE, used by BaseDao's inserts, which report -1 for a row that exists. */
  public val __insertAndReturnIdAdapterOfDeadQueueEventEntity: EntityInsertAdapter<DeadQueueEventEntity> =
      DeadQueueEventInsertIgnoreAdapter()

  public val __updateAdapterOfDeadQueueEventEntity: EntityDeleteOrUpdateAdapter<DeadQueueEventEntity> =
      DeadQueueEventUpdateAdapter()

  /**
   * This blocks the calling thread until the write transaction finishes, rather than suspending.
   */
  public override fun insertEventIntoDeadQueue(deadQueueEventEntity: DeadQueueEventEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDeadQueueEventEntity.insert(_connection, deadQueueEventEntity)
  }

  public override suspend fun insert(obj: DeadQueueEventEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAndReturnIdAdapterOfDeadQueueEventEntity.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DeadQueueEventEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAndReturnIdAdapterOfDeadQueueEventEntity.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun update(obj: DeadQueueEventEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeadQueueEventEntity.handle(_connection, obj)
  }

  /**
   * handleMultiple runs every update inside the one transaction that performSuspending opened, so
   * a failure partway through rolls all of them back.
   */
  public override suspend fun update(obj: List<DeadQueueEventEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDeadQueueEventEntity.handleMultiple(_connection, obj)
  }

  /**
   * The super-qualified call reaches the parent's insertOrUpdate instead of recursing into this
   * override, and it runs inside a single transaction.
   */
  public override suspend fun insertOrUpdate(obj: DeadQueueEventEntity): Unit =
      performInTransactionSuspending(__db) {
    super@DeadQueueEventDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<DeadQueueEventEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@DeadQueueEventDao_Impl.insertOrUpdate(objList)
  }

  /**
   * The flow is created with inTransaction false. Each change to eventsDeadQueue re-runs readAll
   * and emits the full list, which is empty when the table is empty.
   */
  public override fun getAllEventsFromDeadQueueFlow(): Flow<List<DeadQueueEventEntity>> =
      createFlow(__db, false, arrayOf("eventsDeadQueue")) { _connection ->
    readAll(_connection)
  }

  /**
   * This is a blocking, read-only snapshot taken with the same readAll.
   */
  public override fun getAllEventsFromDeadQueue(): List<DeadQueueEventEntity> =
      performBlocking(__db, true, false) { _connection ->
    readAll(_connection)
  }

  /**
   * A row is removed only when all three columns match, and a call that matches no row deletes
   * nothing and raises no error.
   */
  public override suspend fun deleteEventFromDeadQueue(type: Int, id: String, identifier: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "DELETE FROM eventsDeadQueue WHERE type = ? AND id = ? AND identifier = ?")
    // The finally block closes the statement even when binding or step throws.
    try {
      _stmt.bindLong(1, type.toLong())
      _stmt.bindText(2, id)
      _stmt.bindLong(3, identifier.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // A stored NULL created throws, because the entity's created is not nullable.
  private fun readAll(_connection: SQLiteConnection): List<DeadQueueEventEntity> {
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM eventsDeadQueue")
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, and a missing
      // column throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfAdditionalData: Int = getColumnIndexOrThrow(_stmt, "additionalData")
      val _columnIndexOfCorrelationId: Int = getColumnIndexOrThrow(_stmt, "correlationId")
      val _columnIndexOfSynchronisationType: Int = getColumnIndexOrThrow(_stmt, "synchronisationType")
      val _result: MutableList<DeadQueueEventEntity> = mutableListOf()
      // step returns false after the last row, so an empty table yields an empty list.
      while (_stmt.step()) {
        val _tmpCreated: Instant = InstantConverter.fromString(
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpAdditionalData: String? =
            if (_stmt.isNull(_columnIndexOfAdditionalData)) null else _stmt.getText(_columnIndexOfAdditionalData)
        // type and identifier are read as Long and narrowed with toInt, which keeps only the low
        // 32 bits. The arguments follow the order of the entity's constructor.
        _result.add(DeadQueueEventEntity(_stmt.getText(_columnIndexOfId), _tmpCreated,
            _stmt.getLong(_columnIndexOfType).toInt(), _stmt.getLong(_columnIndexOfIdentifier).toInt(),
            _tmpAdditionalData, _stmt.getText(_columnIndexOfCorrelationId),
            _stmt.getText(_columnIndexOfSynchronisationType)))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
