/*
 * Implements the synchronisation-date DAO on a RoomDatabase using three statement adapters, built
 * once in init, that bind an entity's fields to SQL parameters. Writes go through
 * performSuspending as write transactions, the read uses a read-only connection without a
 * transaction, and both insertOrUpdate overloads wrap the inherited logic in a single transaction.
 * syncDateTime crosses the boundary as text through InstantConverter in both directions. The
 * replace adapter backs the DAO's own insert, and the inherited insert overloads use the ignore
 * adapter.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.norriria.watts.core.database.util.InstantConverter
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class BaseEnergySynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : BaseEnergySynchronisationDateDao() {
  /**
   * Supplies connections to every method; assigned in init from the constructor parameter of the
   * same name.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertBaseEnergySynchronisationDate, where a row with the same deviceId is
   * removed and the new one takes its place.
   */
  public val __insertReplaceAdapterOfBaseEnergySynchronisationDateEntity:
      EntityInsertAdapter<BaseEnergySynchronisationDateEntity>

  /**
   * Used by the inherited insert overloads; when the deviceId already exists, the old row stays
   * unchanged and the new one is skipped.
   */
  public val __insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity:
      EntityInsertAdapter<BaseEnergySynchronisationDateEntity>

  /**
   * deviceId is bound into both SET and WHERE, so the key itself never changes through this
   * adapter.
   */
  public val __updateAdapterOfBaseEnergySynchronisationDateEntity:
      EntityDeleteOrUpdateAdapter<BaseEnergySynchronisationDateEntity>

  init {
    this.__db = __db
    this.__insertReplaceAdapterOfBaseEnergySynchronisationDateEntity = object :
        EntityInsertAdapter<BaseEnergySynchronisationDateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `baseEnergySynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BaseEnergySynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        // Parameter indexes start at 1; a null from the converter is stored as SQL NULL instead of
        // failing the bind.
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity = object :
        EntityInsertAdapter<BaseEnergySynchronisationDateEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `baseEnergySynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BaseEnergySynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__updateAdapterOfBaseEnergySynchronisationDateEntity = object :
        EntityDeleteOrUpdateAdapter<BaseEnergySynchronisationDateEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `baseEnergySynchronisationDate` SET `deviceId` = ?,`syncDateTime` = ? WHERE `deviceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BaseEnergySynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // The third placeholder is the WHERE key; if no row has this deviceId, nothing changes and
        // no error is raised.
        statement.bindText(3, entity.deviceId)
      }
    }
  }

  /**
   * Arguments are read-only false and in-transaction true, so the replace either completes fully
   * or rolls back.
   */
  public override suspend fun insertBaseEnergySynchronisationDate(baseEnergySynchronisationDateEntity: BaseEnergySynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertReplaceAdapterOfBaseEnergySynchronisationDateEntity.insert(_connection,
        baseEnergySynchronisationDateEntity)
  }

  public override suspend fun getBaseEnergySynchronisationDate(deviceId: String):
      BaseEnergySynchronisationDateEntity? {
    val _sql: String = "SELECT * FROM baseEnergySynchronisationDate WHERE deviceId = ?"
    // The statement is prepared on each call and closed in finally, including when a null instant
    // throws.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // SELECT * forces lookup by column name, so a missing column throws before any row is
        // read.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: BaseEnergySynchronisationDateEntity?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSyncDateTime: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSyncDateTime)
          }
          // If the converter returns null, error() throws IllegalStateException, so the caller
          // gets an exception instead of a row without an instant.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpSyncDateTime = _tmp_1
          }
          _result = BaseEnergySynchronisationDateEntity(_tmpDeviceId, _tmpSyncDateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * With OR IGNORE, a duplicate deviceId inserts nothing and leaves the stored row as it was.
   */
  public override suspend fun insert(obj: BaseEnergySynchronisationDateEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity.insertAndReturnId(_connection, obj)
  }

  /**
   * Applies the same ignore rule to each element, giving one returned id per input entity.
   */
  public override suspend fun insert(obj: List<BaseEnergySynchronisationDateEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfBaseEnergySynchronisationDateEntity.insertAndReturnIdsList(_connection,
        obj)
  }

  /**
   * The inherited insertOrUpdate runs inside one transaction, so every statement it issues commits
   * or rolls back together.
   */
  public override suspend fun insertOrUpdate(obj: BaseEnergySynchronisationDateEntity): Unit =
      performInTransactionSuspending(__db) {
    super@BaseEnergySynchronisationDateDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<BaseEnergySynchronisationDateEntity>): Unit =
      performInTransactionSuspending(__db) {
    // The whole list shares a single transaction, not one transaction per element.
    super@BaseEnergySynchronisationDateDao_Impl.insertOrUpdate(objList)
  }

  public override suspend fun update(obj: BaseEnergySynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBaseEnergySynchronisationDateEntity.handle(_connection, obj)
  }

  /**
   * Updates every element over one connection inside one write transaction.
   */
  public override suspend fun update(obj: List<BaseEnergySynchronisationDateEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBaseEnergySynchronisationDateEntity.handleMultiple(_connection, obj)
  }

  public companion object {
    /**
     * InstantConverter is called directly as an object, so the database needs no converter classes
     * supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
