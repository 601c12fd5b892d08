/*
 * Implements the user event-sync DAO on a RoomDatabase in the same way as the device sync-date
 * DAO. An insert adapter built in init issues INSERT OR REPLACE with userId and the instant as
 * text. The read binds userId, converts syncDateTime back to an Instant and closes the statement
 * in finally. The insert runs inside a transaction, and the read runs read-only without one.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "RemoveRedundantQualifierName",
        "UNCHECKED_CAST", "LocalVariableName")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  protected val __db: RoomDatabase

  /**
   * One adapter is reused for every insert. With REPLACE, each write for an existing userId
   * removes the previous row first.
   */
  private val __insertAdapterOfEventSynchronisationEntity:
      EntityInsertAdapter<EventSynchronisationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfEventSynchronisationEntity = object :
        EntityInsertAdapter<EventSynchronisationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `eventSynchronisations` (`userId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EventSynchronisationEntity) {
        statement.bindText(1, entity.userId)
        // A null converter result is stored as SQL NULL, and any other result as text in the
        // second placeholder.
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
  }

  /**
   * false, true: a write run as one transaction, so a failed insert leaves the table unchanged.
   */
  public override suspend fun addSynchronisationEvent(eventEntity: EventSynchronisationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEventSynchronisationEntity.insert(_connection, eventEntity)
  }

  public override suspend fun getLatestSynchronisation(userId: String): EventSynchronisationEntity? {
    val _sql: String = "SELECT * FROM eventSynchronisations WHERE userId = ?"
    // true, false: a read-only query with no transaction around it.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Lookup by column name keeps mapping correct if column order changes. An absent column
        // throws.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: EventSynchronisationEntity?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpSyncDateTime: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSyncDateTime)
          // The entity field is a non-null Instant, so a null parse result throws here.
          _tmpSyncDateTime = InstantConverter.fromString(_tmp)!!
          _result = EventSynchronisationEntity(_tmpUserId,_tmpSyncDateTime)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // The statement is released whether mapping succeeds or throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Nothing is listed, because conversion goes straight through the InstantConverter object.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
