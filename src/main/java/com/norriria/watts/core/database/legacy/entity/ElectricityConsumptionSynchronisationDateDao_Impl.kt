/*
 * Implements the synchronisation-date DAO on Room's connection API: init builds three statement
 * adapters once, and each method runs one of them, or a prepared SELECT, inside performSuspending.
 * Every write binds the Instant as text from InstantConverter.instantToString, and the read turns
 * that text back with InstantConverter.fromString, so the two conversions must agree on the
 * format.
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

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class ElectricityConsumptionSynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : ElectricityConsumptionSynchronisationDateDao() {
  /**
   * Database that every adapter call and query runs against; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Used by both insert overloads; with OR IGNORE, a row whose deviceId already exists is left
   * unchanged.
   */
  public val __insertIgnoreAdapter: EntityInsertAdapter<ElectricityConsumptionSynchronisationDateEntity>

  /**
   * Used only by insertElectricityConsumptionSynchronisationDate, so a new date for a device
   * overwrites the stored one.
   */
  public val __insertReplaceAdapter: EntityInsertAdapter<ElectricityConsumptionSynchronisationDateEntity>

  public val __updateAdapter: EntityDeleteOrUpdateAdapter<ElectricityConsumptionSynchronisationDateEntity>

  init {
    this.__db = __db
    this.__insertIgnoreAdapter = object :
        EntityInsertAdapter<ElectricityConsumptionSynchronisationDateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `electricityConsumptionSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmpSyncDateTime: String? = InstantConverter.instantToString(entity.syncDateTime)
        // A null from the converter is bound as SQL NULL rather than as text.
        if (_tmpSyncDateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSyncDateTime)
        }
      }
    }
    this.__insertReplaceAdapter = object :
        EntityInsertAdapter<ElectricityConsumptionSynchronisationDateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `electricityConsumptionSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmpSyncDateTime: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmpSyncDateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSyncDateTime)
        }
      }
    }
    this.__updateAdapter = object :
        EntityDeleteOrUpdateAdapter<ElectricityConsumptionSynchronisationDateEntity>() {
      // deviceId is both set and matched, so the key stays the same; a deviceId with no row
      // updates nothing, and OR ABORT stops the statement on a constraint failure.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `electricityConsumptionSynchronisationDate` SET `deviceId` = ?,`syncDateTime` = ? WHERE `deviceId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmpSyncDateTime: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmpSyncDateTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSyncDateTime)
        }
        // The third parameter feeds the WHERE clause, so it must be the same key that is bound
        // first.
        statement.bindText(3, entity.deviceId)
      }
    }
  }

  public override suspend fun getElectricityConsumptionSynchronisationDate(
    deviceId: String,
  ): ElectricityConsumptionSynchronisationDateEntity? {
    val _sql: String = "SELECT * FROM electricityConsumptionSynchronisationDate WHERE deviceId = ?"
    // Runs read-only and outside a transaction, since it is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws here.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: ElectricityConsumptionSynchronisationDateEntity?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpSyncDateTime: Instant
          val _tmp: Instant?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSyncDateTime)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSyncDateTime)
          }
          _tmp =
              InstantConverter.fromString(_tmp_1)
          // syncDateTime is non-null in the entity, so a null from the converter fails the read
          // with IllegalStateException instead of building an entity.
          if (_tmp == null) {
            error("Expected non-null ${"java.time.Instant"}, but it was null.")
          } else {
            _tmpSyncDateTime = _tmp
          }
          _result =
              ElectricityConsumptionSynchronisationDateEntity(_tmpDeviceId, _tmpSyncDateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closes the statement even when binding or conversion throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs INSERT OR REPLACE in a transaction, so it both creates and overwrites the device's row.
   */
  public override suspend fun insertElectricityConsumptionSynchronisationDate(electricityConsumptionSynchronisationDateEntity: ElectricityConsumptionSynchronisationDateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertReplaceAdapter.insert(_connection, electricityConsumptionSynchronisationDateEntity)
  }

  /**
   * Returns the id from insertAndReturnId; unlike the method above, an existing deviceId is not
   * overwritten.
   */
  public override suspend fun insert(obj: ElectricityConsumptionSynchronisationDateEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertIgnoreAdapter.insertAndReturnId(_connection, obj)
    _result
  }

  // Runs the base implementation inside a single transaction.
  public override suspend fun insertOrUpdate(obj: ElectricityConsumptionSynchronisationDateEntity): Unit = performInTransactionSuspending(__db) {
    // Anything thrown here rolls back all writes made inside the transaction.
    super.insertOrUpdate(obj)
  }

  /**
   * handle counts the updated rows, but the count is not returned.
   */
  public override suspend fun update(obj: ElectricityConsumptionSynchronisationDateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapter.handle(_connection, obj)
  }

  /**
   * Each entity is inserted with OR IGNORE, and the list holds one id per input entity.
   */
  public override suspend fun insert(obj: List<ElectricityConsumptionSynchronisationDateEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertIgnoreAdapter.insertAndReturnIdsList(_connection, obj)
    _result
  }

  // Runs the base implementation inside a single transaction.
  public override suspend fun insertOrUpdate(objList: List<ElectricityConsumptionSynchronisationDateEntity>): Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(objList)
  }

  /**
   * All entities are updated inside one transaction, so a failure partway through rolls back the
   * earlier updates.
   */
  public override suspend fun update(obj: List<ElectricityConsumptionSynchronisationDateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapter.handleMultiple(_connection, obj)
  }

  public companion object {
    /**
     * Empty because InstantConverter is called directly instead of through a converter instance
     * that the database supplies.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
