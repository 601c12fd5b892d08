/*
 * Implements the device sync-date DAO directly on a RoomDatabase. Writes go through one insert
 * adapter, built once, whose INSERT OR REPLACE binds deviceId and the instant converted to text.
 * Reads prepare a parameterised SELECT, map the matching row back to an entity through
 * InstantConverter, and always close the statement. Both calls run inside performSuspending: the
 * write in a transaction, the read as read-only without one. What instantToString stores must
 * parse again through fromString, or reads fail.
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
public class ElectricitySynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : ElectricitySynchronisationDateDao {
  /**
   * Every call gets its connection from this database, so the two methods share its locking and
   * transaction handling.
   */
  protected val __db: RoomDatabase

  private val __insertAdapterOfElectricitySynchronisationDateEntity:
      EntityInsertAdapter<ElectricitySynchronisationDateEntity>

  init {
    this.__db = __db
    // A second insert for the same deviceId deletes the old row and stores the new one. It does
    // not fail.
    this.__insertAdapterOfElectricitySynchronisationDateEntity = object :
        EntityInsertAdapter<ElectricitySynchronisationDateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `electricitySynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ElectricitySynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        // A null from the converter is bound as SQL NULL. Otherwise the converted text fills the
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
   * The flags false, true mark a write run in a transaction, so the insert commits or rolls back
   * as a whole.
   */
  public override suspend fun addElectricitySynchronisation(electricitySynchronisationDate: ElectricitySynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfElectricitySynchronisationDateEntity.insert(_connection,
        electricitySynchronisationDate)
  }

  public override suspend fun getSynchronisationDate(deviceId: String): ElectricitySynchronisationDateEntity? {
    val _sql: String = "SELECT * FROM electricitySynchronisationDate WHERE deviceId = ?"
    // The flags true, false mark a read-only call with no transaction, which is enough for a
    // single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Columns are found by name, not position, so a change in column order does not break
        // mapping. A missing column throws.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: ElectricitySynchronisationDateEntity?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSyncDateTime: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSyncDateTime)
          // The entity needs a non-null Instant, so a null from fromString throws here instead of
          // building an entity.
          _tmpSyncDateTime = InstantConverter.fromString(_tmp)!!
          _result = ElectricitySynchronisationDateEntity(_tmpDeviceId,_tmpSyncDateTime)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        // This runs in finally, so the statement is closed even when binding, column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because InstantConverter is called directly as an object, not registered
     * as a converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
