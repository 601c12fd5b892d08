/*
 * Room data access for a table that holds sync instants. insertSyncDate writes a row through an
 * insertion adapter that replaces any row with the same id, and getSyncDate reads back the row
 * with the lowest id. Instants are stored as text through InstantConverter in both directions.
 * Both calls run through CoroutinesRoom.execute, and the write runs inside a transaction.
 */
package com.norriria.watts.core.database.legacy.entity

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class GroupConsumptionSyncDateDao_Impl(
  private val __db: RoomDatabase,
) : GroupConsumptionSyncDateDao {
  /**
   * Built once in init against the same database and reused by every insertSyncDate call.
   */
  private val __insertionAdapterOfGroupConsumptionSyncDateEntity:
      EntityInsertionAdapter<GroupConsumptionSyncDateEntity>

  init {
    this.__insertionAdapterOfGroupConsumptionSyncDateEntity = object :
        EntityInsertionAdapter<GroupConsumptionSyncDateEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `groupConsumptionSyncDate` (`id`,`syncDateTime`) VALUES (?,?)"

      // Binds id at position 1 and the converted instant at position 2, matching the column order
      // in createQuery. A null converter result stores NULL.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: GroupConsumptionSyncDateEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
      }
    }
  }

  /**
   * The entity id defaults to 0 and the statement is INSERT OR REPLACE, so repeated inserts with
   * the default id overwrite one row instead of adding rows.
   */
  public override suspend fun insertSyncDate(syncDate: GroupConsumptionSyncDateEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfGroupConsumptionSyncDateEntity.insert(syncDate)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getSyncDate(): GroupConsumptionSyncDateEntity? {
    val _sql: String = "SELECT `groupConsumptionSyncDate`.`id` AS `id`, `groupConsumptionSyncDate`.`syncDateTime` AS `syncDateTime` FROM groupConsumptionSyncDate ORDER BY id ASC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs the read without a transaction. The cancellation signal is handed to the
    // cursor query so the query can be cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<GroupConsumptionSyncDateEntity?> {
      public override fun call(): GroupConsumptionSyncDateEntity? {
        val _cursor: Cursor = query(__db, _statement, false, _cancellationSignal)
        try {
          // Fixed indexes work because the SELECT lists id first and syncDateTime second.
          val _cursorIndexOfId: Int = 0
          val _cursorIndexOfSyncDateTime: Int = 1
          val _result: GroupConsumptionSyncDateEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpSyncDateTime: Instant
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfSyncDateTime)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSyncDateTime)
            }
            val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
            // A stored NULL, or any text that fromString maps to null, throws
            // IllegalStateException instead of returning an entity.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            } else {
              _tmpSyncDateTime = _tmp_1
            }
            _result = GroupConsumptionSyncDateEntity(_tmpId,_tmpSyncDateTime)
          } else {
            // An empty table yields null.
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even when reading throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
