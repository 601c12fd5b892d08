/*
 * Implements the synchronisation-date DAO against a RoomDatabase by pairing three statement
 * adapters with suspending connection calls. The init block builds an insert-or-ignore adapter, an
 * insert-or-replace adapter and an update adapter. Each adapter binds deviceId and syncDateTime,
 * with the date turned into text by InstantConverter. Writes run through performSuspending on a
 * writable connection inside a transaction, while the lookup uses a read-only connection. The
 * insertOrUpdate overloads wrap the inherited BaseDao logic in one transaction.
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

@Suppress(names = ["UNCHECKED_CAST"])
public class ElectricityConsumptionForecastUpdateSynchronisationDateDao_Impl(
  __db: RoomDatabase,
) : ElectricityConsumptionForecastUpdateSynchronisationDateDao() {
  /**
   * Database that every method borrows connections from; it is assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Backs the BaseDao insert overloads; IGNORE leaves a conflicting stored row untouched instead
   * of raising an error.
   */
  public val __insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity:
      EntityInsertAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>

  /**
   * Used in this class only by insertElectricityConsumptionForecastUpdateSynchronisationDate;
   * REPLACE removes a conflicting row and writes the new one, so the latest call's syncDateTime
   * wins.
   */
  public val __insertOrReplaceAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity:
      EntityInsertAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>

  /**
   * Backs the update overloads; rows are matched by deviceId, so an entity with no stored row
   * changes nothing, and ABORT undoes the statement on a constraint failure.
   */
  public val __updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity:
      EntityDeleteOrUpdateAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity = object :
        EntityInsertAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `electricityConsumptionForecastUpdateSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      // Parameter numbers follow the column list in the query: 1 is deviceId, 2 is the converted
      // syncDateTime.
      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        // A null from the converter is bound as SQL NULL, because bindText accepts only a non-null
        // string.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__insertOrReplaceAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity = object :
        EntityInsertAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `electricityConsumptionForecastUpdateSynchronisationDate` (`deviceId`,`syncDateTime`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
    this.__updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity = object :
        EntityDeleteOrUpdateAdapter<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `electricityConsumptionForecastUpdateSynchronisationDate` SET `deviceId` = ?,`syncDateTime` = ? WHERE `deviceId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.syncDateTime)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // The third parameter fills the WHERE clause; the same deviceId goes into both SET and
        // WHERE, so this update never moves a row to another key.
        statement.bindText(3, entity.deviceId)
      }
    }
  }

  public override suspend
      /**
       * Runs the replace adapter in its own write transaction, so repeated calls for the same key
       * leave one row holding the newest date.
       */
      fun insertElectricityConsumptionForecastUpdateSynchronisationDate(electricityConsumptionForecastSynchronisationDateEntity: ElectricityConsumptionForecastUpdateSynchronisationDateEntity):
      Unit = performSuspending(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insert(_connection,
        electricityConsumptionForecastSynchronisationDateEntity)
  }

  public override suspend
      fun getElectricityConsumptionForecastSynchronisationDate(deviceId: String):
      ElectricityConsumptionForecastUpdateSynchronisationDateEntity? {
    val _sql: String =
        "SELECT * FROM electricityConsumptionForecastUpdateSynchronisationDate WHERE deviceId = ?"
    // The arguments mean read-only and no transaction, which is enough for a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Column positions are looked up by name after binding; a missing column throws instead of
        // reading the wrong index.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncDateTime: Int = getColumnIndexOrThrow(_stmt, "syncDateTime")
        val _result: ElectricityConsumptionForecastUpdateSynchronisationDateEntity?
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
          // The entity requires a non-null Instant, so !! throws if InstantConverter.fromString
          // returns null for the stored text or for a NULL column.
          _tmpSyncDateTime = InstantConverter.fromString(_tmp)!!
          _result =
              ElectricityConsumptionForecastUpdateSynchronisationDateEntity(_tmpDeviceId,
              _tmpSyncDateTime)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or the !! throws.
        _stmt.close()
      }
    }
  }

  public override suspend
      /**
       * Uses the ignore adapter, so an existing row for the key is kept as it is and the stored
       * date does not change.
       */
      fun insert(obj: ElectricityConsumptionForecastUpdateSynchronisationDateEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insertAndReturnId(_connection,
        obj)
  }

  public override suspend
      fun insertOrUpdate(obj: ElectricityConsumptionForecastUpdateSynchronisationDateEntity): Unit =
      performInTransactionSuspending(__db) {
    super.insertOrUpdate(obj)
  }

  public override suspend
      fun update(obj: ElectricityConsumptionForecastUpdateSynchronisationDateEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.handle(_connection,
        obj)
  }

  /**
   * Inserts the whole list in one write transaction and returns one id per entity, in input order.
   */
  public override suspend fun insert(obj: List<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>):
      List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.insertAndReturnIdsList(_connection,
        obj)
  }

  /**
   * Same transactional wrapping as the single-entity overload, applied to the whole list at once.
   */
  public override suspend fun insertOrUpdate(objList: List<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>):
      Unit = performInTransactionSuspending(__db) {
    super.insertOrUpdate(objList)
  }

  /**
   * Runs the update statement once for each entity inside one write transaction; entities with no
   * matching deviceId are passed over without error.
   */
  public override suspend fun update(obj: List<ElectricityConsumptionForecastUpdateSynchronisationDateEntity>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfElectricityConsumptionForecastUpdateSynchronisationDateEntity.handleMultiple(_connection,
        obj)
  }

  public companion object {
    /**
     * Empty, because InstantConverter is called directly here and no converter instance has to be
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
