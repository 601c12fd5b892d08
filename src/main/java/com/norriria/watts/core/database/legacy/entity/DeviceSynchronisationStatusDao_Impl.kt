/*
 * Implements the synchronisation-status DAO on Room. Each method hands its work to
 * performSuspending or performInTransactionSuspending, which supply a connection: reads run
 * read-only outside a transaction, and writes run in a transaction. Writes go through two adapters
 * built once in init: one inserts and leaves rows whose key already exists untouched, and the
 * other rewrites a row found by its four key columns. Enums cross the database boundary as their
 * constant names through the private converter pairs at the bottom, and Instants go through
 * InstantConverter. The combined insertOrUpdate calls run the superclass's own logic inside one
 * transaction.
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
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import java.time.Instant
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class DeviceSynchronisationStatusDao_Impl(
  private val __db: RoomDatabase,
) : DeviceSynchronisationStatusDao() {
  /**
   * Because of INSERT OR IGNORE, a row whose composite key (deviceId, deviceType, target, status)
   * is already stored stays unchanged instead of raising a conflict error.
   */
  private val insertAdapter: EntityInsertAdapter<DeviceSynchronisationStatusEntity>

  /**
   * The WHERE clause matches all four key columns, so an entity whose status differs from the
   * stored row's status matches nothing and updates nothing.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<DeviceSynchronisationStatusEntity>
  init {
    this.insertAdapter = object : EntityInsertAdapter<DeviceSynchronisationStatusEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `deviceSynchronisationStatus` (`deviceId`,`deviceType`,`target`,`status`,`updatedAt`) VALUES (?,?,?,?,?)"

      // Binds the values in the order of the column list, with the four key columns as text at
      // positions 1 to 4 and updatedAt at 5.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceSynchronisationStatusEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, __UtilityType_enumToString(entity.deviceType))
        statement.bindText(3, __DeviceSynchronisationTarget_enumToString(entity.target))
        statement.bindText(4, __DeviceSynchronisationState_enumToString(entity.status))
        val _tmpupdatedAt: String? = InstantConverter.instantToString(entity.updatedAt)
        // updatedAt is bound as NULL only when InstantConverter returns null for it.
        if (_tmpupdatedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpupdatedAt)
        }
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DeviceSynchronisationStatusEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `deviceSynchronisationStatus` SET `deviceId` = ?,`deviceType` = ?,`target` = ?,`status` = ?,`updatedAt` = ? WHERE `deviceId` = ? AND `deviceType` = ? AND `target` = ? AND `status` = ?"

      // Positions 1 to 5 fill the SET clause and 6 to 9 repeat the key values for the WHERE
      // clause. As a result, the key columns are rewritten with the same values they were matched
      // on, and in practice only updatedAt changes.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceSynchronisationStatusEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, __UtilityType_enumToString(entity.deviceType))
        statement.bindText(3, __DeviceSynchronisationTarget_enumToString(entity.target))
        statement.bindText(4, __DeviceSynchronisationState_enumToString(entity.status))
        val _tmpupdatedAt: String? = InstantConverter.instantToString(entity.updatedAt)
        if (_tmpupdatedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpupdatedAt)
        }
        statement.bindText(6, entity.deviceId)
        statement.bindText(7, __UtilityType_enumToString(entity.deviceType))
        statement.bindText(8, __DeviceSynchronisationTarget_enumToString(entity.target))
        statement.bindText(9, __DeviceSynchronisationState_enumToString(entity.status))
      }
    }
  }

  /**
   * All four filters together form the whole primary key, so at most one row can match and the
   * ORDER BY never picks between rows. With no matching row the call returns null.
   */
  public override suspend fun getLatest(
    deviceId: String,
    utilityType: UtilityType,
    syncTarget: DeviceSynchronisationTarget,
    status: DeviceSynchronisationState,
  ): DeviceSynchronisationStatusEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT * FROM deviceSynchronisationStatus WHERE deviceId = ? AND deviceType = ? AND status = ? AND target = ? ORDER BY updatedAt DESC")
    // The finally block closes the prepared statement even when binding or a converter throws.
    try {
      _stmt.bindText(1, deviceId)
      _stmt.bindText(2, __UtilityType_enumToString(utilityType))
      // The query's WHERE clause lists status before target, so status goes to position 3 and
      // target to 4. This order is the reverse of the adapters, and swapping the two lines would
      // compare each value against the wrong column.
      _stmt.bindText(3, __DeviceSynchronisationState_enumToString(status))
      _stmt.bindText(4, __DeviceSynchronisationTarget_enumToString(syncTarget))
      // Indices are looked up by name because SELECT * does not fix column positions in code; a
      // missing column throws here before any row is read.
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
      val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _result: DeviceSynchronisationStatusEntity?
      if (_stmt.step()) {
        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpDeviceType: UtilityType = __UtilityType_stringToEnum(_stmt.getText(_columnIndexOfDeviceType))
        val _tmpTarget: DeviceSynchronisationTarget = __DeviceSynchronisationTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
        val _tmpStatus: DeviceSynchronisationState = __DeviceSynchronisationState_stringToEnum(_stmt.getText(_columnIndexOfStatus))
        // If InstantConverter yields null for the stored text, error() throws an
        // IllegalStateException instead of returning an entity without a time.
        val _tmpUpdatedAt: Instant = InstantConverter.fromString(_stmt.getText(_columnIndexOfUpdatedAt))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        _result = DeviceSynchronisationStatusEntity(_tmpDeviceId, _tmpDeviceType, _tmpTarget, _tmpStatus, _tmpUpdatedAt)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Delegates to the insert adapter and returns the row id it reports.
   */
  public override suspend fun insert(obj: DeviceSynchronisationStatusEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The superclass body runs inside one transaction, so its reads and writes commit or roll back
   * together.
   */
  public override suspend fun insertOrUpdate(obj: DeviceSynchronisationStatusEntity): Unit = performInTransactionSuspending(__db) {
    super@DeviceSynchronisationStatusDao_Impl.insertOrUpdate(obj)
  }

  /**
   * Any count of affected rows that handle produces is discarded here.
   */
  public override suspend fun update(obj: DeviceSynchronisationStatusEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, obj)
  }

  /**
   * Returns one id per entity, in the order of the input list.
   */
  public override suspend fun insert(obj: List<DeviceSynchronisationStatusEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Behaves like the single-entity overload, but the whole list shares one transaction.
   */
  public override suspend fun insertOrUpdate(objList: List<DeviceSynchronisationStatusEntity>): Unit = performInTransactionSuspending(__db) {
    super@DeviceSynchronisationStatusDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Runs the update statement once per entity inside this method's single transaction.
   */
  public override suspend fun update(obj: List<DeviceSynchronisationStatusEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    updateAdapter.handleMultiple(_connection, obj)
  }

  /**
   * Stores the constant's name. Because the when is exhaustive, a new UtilityType constant will
   * not compile until a branch is added here.
   */
  private fun __UtilityType_enumToString(_value: UtilityType): String = when (_value) {
    UtilityType.WATER -> "WATER"
    UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
    UtilityType.GAS -> "GAS"
    UtilityType.ELECTRICITY -> "ELECTRICITY"
  }

  /**
   * Matching is exact and case-sensitive: "GAS" converts, while "gas" throws
   * IllegalArgumentException and aborts the read.
   */
  private fun __UtilityType_stringToEnum(_value: String): UtilityType = when (_value) {
    "ELECTRICITY" -> UtilityType.ELECTRICITY
    "GAS" -> UtilityType.GAS
    "WATER" -> UtilityType.WATER
    "DISTRICT_HEATING" -> UtilityType.DISTRICT_HEATING
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The target column stores the constant's name.
   */
  private fun __DeviceSynchronisationTarget_enumToString(_value: DeviceSynchronisationTarget): String = when (_value) {
    DeviceSynchronisationTarget.CONSUMPTION -> "CONSUMPTION"
    DeviceSynchronisationTarget.FORECAST -> "FORECAST"
    DeviceSynchronisationTarget.HEATING_UTILISATION -> "HEATING_UTILISATION"
  }

  /**
   * Unknown text throws IllegalArgumentException, in the same way as the other stringToEnum
   * converters.
   */
  private fun __DeviceSynchronisationTarget_stringToEnum(_value: String): DeviceSynchronisationTarget = when (_value) {
    "CONSUMPTION" -> DeviceSynchronisationTarget.CONSUMPTION
    "FORECAST" -> DeviceSynchronisationTarget.FORECAST
    "HEATING_UTILISATION" -> DeviceSynchronisationTarget.HEATING_UTILISATION
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The status column stores the constant's name.
   */
  private fun __DeviceSynchronisationState_enumToString(_value: DeviceSynchronisationState): String = when (_value) {
    DeviceSynchronisationState.IN_PROGRESS -> "IN_PROGRESS"
    DeviceSynchronisationState.SUCCEEDED -> "SUCCEEDED"
    DeviceSynchronisationState.FAILED -> "FAILED"
  }

  /**
   * Unknown text throws IllegalArgumentException.
   */
  private fun __DeviceSynchronisationState_stringToEnum(_value: String): DeviceSynchronisationState = when (_value) {
    "IN_PROGRESS" -> DeviceSynchronisationState.IN_PROGRESS
    "SUCCEEDED" -> DeviceSynchronisationState.SUCCEEDED
    "FAILED" -> DeviceSynchronisationState.FAILED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Reports no converter classes, because InstantConverter is called directly as an object in
     * the code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
