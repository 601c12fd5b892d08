/*
 * Implements the water-consumption DAO on Room's connection API, turning rows of the
 * waterConsumptions table into entities and back. The init block builds four adapters, one each
 * for inserting and updating measured rows and forecast rows, and each holds its SQL and binding
 * order; the suspend insert and update methods pass whole lists through them on a write
 * connection. The one-shot and Flow reads prepare the same earliest-row query, bind the device id,
 * map the row to WaterConsumptionEntity and close the statement in finally. MeasuredQuality is
 * stored as its constant name through a private converter pair that must stay in step.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.database.lambdas.ConsumptionOutlookQuery

import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.UtilityType

import java.time.Instant

import kotlinx.coroutines.flow.Flow

import kotlin.reflect.KClass

@Suppress("SpreadOperator", "UNCHECKED_CAST", "ConvertToStringTemplate")
public class WaterConsumptionDao_Impl(
  `__db`: RoomDatabase,
) : WaterConsumptionDao() {
  /**
   * The database every query and adapter runs against; it is assigned first in init so that the
   * adapters built after it can be used by the methods.
   */
  private val __db: RoomDatabase

  /**
   * Skips any row whose (deviceId, startDate) key already exists instead of failing, so a batch
   * with duplicates still inserts the rest; Room reports -1 as the id of each skipped row.
   */
  public val __insertAdapterOfUpdateWaterConsumptionEntity: EntityInsertAdapter<UpdateWaterConsumptionEntity>

  /**
   * Writes only the key, endDate and forecastValue, so a new row gets its column defaults for
   * value and measuredQuality, which is 'NONE' for measuredQuality.
   */
  public val __forecastInsertAdapterOfUpdateWaterConsumptionForecastEntity: EntityInsertAdapter<UpdateWaterConsumptionForecastEntity>

  /**
   * Matches the row by the entity's own deviceId and startDate, so it can rewrite the reading but
   * never move a row to another key.
   */
  public val __updateAdapterOfUpdateWaterConsumptionEntity: EntityDeleteOrUpdateAdapter<UpdateWaterConsumptionEntity>

  public val __forecastUpdateAdapterOfUpdateWaterConsumptionForecastEntity:
      EntityDeleteOrUpdateAdapter<UpdateWaterConsumptionForecastEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUpdateWaterConsumptionEntity = object :
        EntityInsertAdapter<UpdateWaterConsumptionEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `waterConsumptions` (`deviceId`,`startDate`,`endDate`,`value`,`measuredQuality`) VALUES (?,?,?,?,?)"

      // Positions 1 to 5 follow the column list in createQuery, so reordering either one breaks
      // the insert. A null Instant or Double is bound as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: UpdateWaterConsumptionEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpValue: Double? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpValue)
        }
        // The enum is stored by name, so MeasuredQuality.ESTIMATED is written as the text
        // "ESTIMATED".
        statement.bindText(5, __MeasuredQuality_enumToString(entity.measuredQuality))
      }
    }
    this.__forecastInsertAdapterOfUpdateWaterConsumptionForecastEntity = object :
        EntityInsertAdapter<UpdateWaterConsumptionForecastEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `waterConsumptions` (`deviceId`,`startDate`,`endDate`,`forecastValue`) VALUES (?,?,?,?)"

      // Same binding as the measured insert without measuredQuality. A null forecastValue stores
      // NULL rather than leaving the row out.
      protected override fun bind(statement: SQLiteStatement, entity: UpdateWaterConsumptionForecastEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpForecastValue: Double? = entity.forecastValue
        if (_tmpForecastValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpForecastValue)
        }
      }
    }
    this.__updateAdapterOfUpdateWaterConsumptionEntity = object :
        EntityDeleteOrUpdateAdapter<UpdateWaterConsumptionEntity>() {
      // With OR ABORT, a constraint failure such as an endDate that breaks the schema stops the
      // statement, and the surrounding transaction then rolls back.
      protected override fun createQuery(): String = "UPDATE OR ABORT `waterConsumptions` SET `deviceId` = ?,`startDate` = ?,`endDate` = ?,`value` = ?,`measuredQuality` = ? WHERE `deviceId` = ? AND `startDate` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateWaterConsumptionEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpValue: Double? = entity.value
        if (_tmpValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpValue)
        }
        statement.bindText(5, __MeasuredQuality_enumToString(entity.measuredQuality))
        // Positions 6 and 7 fill the WHERE clause from the same fields as positions 1 and 2. For
        // an entity with deviceId "d1" and a given startDate, the row is both looked up by and set
        // to that key; an entity with no matching row updates nothing and raises no error.
        statement.bindText(6, entity.deviceId)
        val _tmp_2: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_2)
        }
      }
    }
    this.__forecastUpdateAdapterOfUpdateWaterConsumptionForecastEntity = object :
        EntityDeleteOrUpdateAdapter<UpdateWaterConsumptionForecastEntity>() {
      // Leaves value and measuredQuality untouched, so storing a forecast for a period never
      // erases a measured reading already held for it.
      protected override fun createQuery(): String = "UPDATE OR ABORT `waterConsumptions` SET `deviceId` = ?,`startDate` = ?,`endDate` = ?,`forecastValue` = ? WHERE `deviceId` = ? AND `startDate` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateWaterConsumptionForecastEntity) {
        statement.bindText(1, entity.deviceId)
        val _tmp: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = InstantConverter.instantToString(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpForecastValue: Double? = entity.forecastValue
        if (_tmpForecastValue == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpForecastValue)
        }
        // Positions 5 and 6 repeat the key for the WHERE clause, one slot earlier than in the
        // measured update because there is one fewer SET column.
        statement.bindText(5, entity.deviceId)
        val _tmp_2: String? = InstantConverter.instantToString(entity.startDate)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_2)
        }
      }
    }
  }

  /**
   * Reads on a read-only connection without a transaction. It returns the row with the smallest
   * startDate for the device, or null if the device has none.
   */
  public override suspend fun getFirstConsumption(deviceId: String): WaterConsumptionEntity? {
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM waterConsumptions WHERE deviceId = ? ORDER BY startDate LIMIT 1")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Columns are looked up by name because the query uses SELECT *. A column missing from the
        // table throws here, before any row is read.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        val _result: WaterConsumptionEntity?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDate)
          }
          // startDate is non-null in the entity, so a NULL cell, or any text the converter turns
          // into null, fails the read with an IllegalStateException and does not return a partial
          // row.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_1
          }
          val _tmpEndDate: Instant?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDate)
          }
          // endDate is nullable, so a NULL cell becomes a null Instant and raises no error.
          _tmpEndDate = InstantConverter.fromString(_tmp_2)
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfForecastValue)) {
            _tmpForecastValue = null
          } else {
            _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
          }
          val _tmpMeasuredQuality: MeasuredQuality
          // Text that names no MeasuredQuality constant makes the converter throw
          // IllegalArgumentException, which fails this read.
          _tmpMeasuredQuality = __MeasuredQuality_stringToEnum(_stmt.getText(_columnIndexOfMeasuredQuality))
          // The constructor takes forecastValue before value, so the arguments follow that order.
          // Swapping them would silently exchange the measured and forecast numbers.
          _result = WaterConsumptionEntity(_tmpDeviceId,_tmpStartDate,_tmpEndDate,_tmpForecastValue,_tmpValue,_tmpMeasuredQuality)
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
   * Runs in a write transaction and returns one id per input entity in input order, with -1 for
   * each entity skipped by OR IGNORE.
   */
  public override suspend fun insert(obj: List<UpdateWaterConsumptionEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfUpdateWaterConsumptionEntity.insertAndReturnIdsList(_connection,
        obj)
    _result
  }

  public override suspend fun insertForecasts(obj: List<UpdateWaterConsumptionForecastEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __forecastInsertAdapterOfUpdateWaterConsumptionForecastEntity.insertAndReturnIdsList(_connection,
        obj)
    _result
  }

  /**
   * Wraps the superclass body in a transaction, so if it throws part way, none of its writes for
   * the list are kept.
   */
  public override suspend fun insertOrUpdate(objList: List<UpdateWaterConsumptionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@WaterConsumptionDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Same transactional wrapping as insertOrUpdate, for forecast rows.
   */
  public override suspend fun insertOrUpdateForecasts(objList: List<UpdateWaterConsumptionForecastEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@WaterConsumptionDao_Impl.insertOrUpdateForecasts(objList)
  }

  /**
   * The query logic lives in ConsumptionOutlookQuery, which receives the arguments and this DAO.
   * The Flow runs it again whenever waterConsumptions, devices or location changes, and the result
   * is cast unchecked to a function from a connection to a list.
   */
  public override fun observeConsumptionOutlookInPeriod(
    locationId: String,
    fromDate: Instant,
    toDate: Instant,
    utilityTypeWater: UtilityType,
  ): Flow<List<DeviceConsumptionOutlookInPeriodDto>> =
      createFlow(__db, false, arrayOf("waterConsumptions", "devices", "location"),
      ConsumptionOutlookQuery(locationId, fromDate, toDate, this, utilityTypeWater, 2)
          as Function1<SQLiteConnection, List<DeviceConsumptionOutlookInPeriodDto>>)

  /**
   * Watches only waterConsumptions and devices, so a change to the location table alone does not
   * re-emit. The result is null when the query yields no outlook.
   */
  public override fun observeConsumptionOutlookInPeriodForDevice(
    deviceId: String,
    fromDate: Instant,
    toDate: Instant,
    utilityTypeWater: UtilityType,
  ): Flow<DeviceConsumptionOutlookInPeriodDto?> =
      createFlow(__db, false, arrayOf("waterConsumptions", "devices"),
      ConsumptionOutlookQuery(deviceId, fromDate, toDate, this, utilityTypeWater, 3)
          as Function1<SQLiteConnection, DeviceConsumptionOutlookInPeriodDto?>)

  /**
   * Same query and row mapping as getFirstConsumption, but as a Flow. It emits null while the
   * device has no rows and emits again after each change to waterConsumptions.
   */
  public override fun observeFirstConsumption(deviceId: String): Flow<WaterConsumptionEntity?> {
    val _sql: String = "SELECT * FROM waterConsumptions WHERE deviceId = ? ORDER BY startDate LIMIT 1"
    // The statement is prepared anew on each run of the Flow and closed in finally, even when
    // mapping throws.
    return createFlow(__db, false, arrayOf("waterConsumptions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
        val _columnIndexOfMeasuredQuality: Int = getColumnIndexOrThrow(_stmt, "measuredQuality")
        val _result: WaterConsumptionEntity?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpStartDate: Instant?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_1
          }
          val _tmpEndDate: Instant?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndDate)
          }
          _tmpEndDate = InstantConverter.fromString(_tmp_2)
          val _tmpValue: Double?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getDouble(_columnIndexOfValue)
          }
          val _tmpForecastValue: Double?
          if (_stmt.isNull(_columnIndexOfForecastValue)) {
            _tmpForecastValue = null
          } else {
            _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
          }
          val _tmpMeasuredQuality: MeasuredQuality
          _tmpMeasuredQuality = __MeasuredQuality_stringToEnum(_stmt.getText(_columnIndexOfMeasuredQuality))
          _result = WaterConsumptionEntity(_tmpDeviceId,_tmpStartDate,_tmpEndDate,_tmpForecastValue,_tmpValue,_tmpMeasuredQuality)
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
   * handleMultiple binds and runs the update once per entity inside one write transaction.
   * Entities without a matching row are passed over, and no affected-row count is returned.
   */
  public override suspend fun update(obj: List<UpdateWaterConsumptionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUpdateWaterConsumptionEntity.handleMultiple(_connection, obj)
  }

  /**
   * Same as update, but through the forecast adapter, which changes only endDate and forecastValue
   * on matching rows.
   */
  public override suspend fun updateForecasts(obj: List<UpdateWaterConsumptionForecastEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __forecastUpdateAdapterOfUpdateWaterConsumptionForecastEntity.handleMultiple(_connection,
        obj)
  }

  /**
   * The when must cover every constant, so adding a MeasuredQuality value stops compilation here.
   * The reverse mapping below then needs a matching branch, or rows holding the new name fail to
   * read.
   */
  private fun __MeasuredQuality_enumToString(_value: MeasuredQuality): String = when (_value) {
    MeasuredQuality.NONE -> "NONE"
    MeasuredQuality.MEASURED -> "MEASURED"
    MeasuredQuality.ESTIMATED -> "ESTIMATED"
    MeasuredQuality.FORECAST -> "FORECAST"
  }

  /**
   * This is the exact inverse of enumToString and is case-sensitive, so "measured" throws where
   * "MEASURED" maps.
   */
  private fun __MeasuredQuality_stringToEnum(_value: String): MeasuredQuality = when (_value) {
    "NONE" -> MeasuredQuality.NONE
    "MEASURED" -> MeasuredQuality.MEASURED
    "ESTIMATED" -> MeasuredQuality.ESTIMATED
    "FORECAST" -> MeasuredQuality.FORECAST
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because InstantConverter is called directly rather than registered as a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Maps each UtilityType to its constant name, for example GAS to "GAS". It has no reverse
     * counterpart in this class.
     */
    public fun utilityTypeToString(value: UtilityType): String = when (value) {
      UtilityType.WATER -> "WATER"
      UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
      UtilityType.GAS -> "GAS"
      UtilityType.ELECTRICITY -> "ELECTRICITY"
    }
  }
}
