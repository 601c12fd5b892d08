/*
 * Implements the device DAO on a Room database: writes use two statement adapters built once in
 * init, and reads and writes run through performSuspending with read-only and transaction flags.
 * Observed queries are wrapped by createFlow over the tables they read. Rows are mapped by hand:
 * enums are stored as their constant names through the companion's parse and toString functions,
 * Instant and BigDecimal are stored as text through converters, and booleans are stored as 1 or 0.
 * The two read functions near the end batch-load related rows for a set of device ids and fill
 * caller-supplied ArrayMaps in place. Several query objects receive this instance so they can
 * reach its helpers.
 */
package com.norriria.watts.core.database.legacy.entity

import app.database.lambdas.DeviceConsumptionsQuery
import app.database.lambdas.DeviceEntryLambda
import app.database.lambdas.DeviceListLambda2
import app.database.lambdas.DeviceSubscriptionQuery
import app.database.lambdas.QueryLambda

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationState

import java.math.BigDecimal
import java.time.Instant

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "CanBeParameter", "MayBeConstant",
    "RedundantVisibilityModifier", "RemoveEmptyClassBody", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "UnusedImport", "unused")
/**
 * Holds only the database and the two adapters; all three are set once in init and never
 * reassigned.
 */
public class LegacyDeviceDao_Impl(
  __db: RoomDatabase,
) : LegacyDeviceDao() {
  public val __db: RoomDatabase
  /**
   * Uses INSERT OR IGNORE, so a row that conflicts with an existing one is skipped rather than
   * overwritten, and its new values are dropped, not merged.
   */
  public val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity>

  /**
   * Updates the row matched by deviceId; UPDATE OR ABORT makes a constraint violation fail the
   * statement and undo that statement's changes.
   */
  public val __deleteOrUpdateAdapterOfDeviceEntity: EntityDeleteOrUpdateAdapter<DeviceEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDeviceEntity = object : EntityInsertAdapter<DeviceEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `devices` (`deviceId`,`name`,`createdAt`,`locationId`,`type`,`unit`,`isProducing`,`unitPrice`,`allowM3`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers must follow the column list in createQuery, from 1 for deviceId
      // through 9 for allowM3.
      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.name)
        // A null converter result is bound as SQL NULL instead of text.
        val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.locationId)
        statement.bindText(5, utilityTypeToString(entity.type))
        statement.bindText(6, deviceUnitToString(entity.unit))
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        val _tmp_1: Int = if (entity.isProducing) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: String? = BigDecimalConverter.fromBigDecimal(entity.unitPrice)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: Int = if (entity.allowM3) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
      }
    }
    this.__deleteOrUpdateAdapterOfDeviceEntity = object : EntityDeleteOrUpdateAdapter<DeviceEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `devices` SET `deviceId` = ?,`name` = ?,`createdAt` = ?,`locationId` = ?,`type` = ?,`unit` = ?,`isProducing` = ?,`unitPrice` = ?,`allowM3` = ? WHERE `deviceId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
        // The key is bound twice: slot 1 writes deviceId back with the same value, and slot 10
        // selects the row in WHERE, so an update never moves a row to another id.
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.name)
        val _tmp: String? = InstantConverter.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.locationId)
        statement.bindText(5, utilityTypeToString(entity.type))
        statement.bindText(6, deviceUnitToString(entity.unit))
        val _tmp_1: Int = if (entity.isProducing) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: String? = BigDecimalConverter.fromBigDecimal(entity.unitPrice)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: Int = if (entity.allowM3) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        statement.bindText(10, entity.deviceId)
      }
    }
  }

  /**
   * Runs as a write inside a transaction, and the lambda's result is cast to the Long row id.
   */
  public override suspend fun insert(obj: DeviceEntity): Long = performSuspending(__db, false,
      true, DeviceEntryLambda(this, obj, 1)) as Long

  /**
   * Wraps the base class's logic in one transaction, so its steps commit together or all roll back
   * if any of them throws.
   */
  public override suspend fun insertOrUpdate(obj: DeviceEntity): Unit =
      performInTransactionSuspending(__db) {
        super.insertOrUpdate(obj)
      }

  public override suspend fun update(obj: DeviceEntity) {
    performSuspending(__db, false, true, DeviceEntryLambda(this, obj, 0))
  }

  /**
   * The lambda's result is cast to List<Long>, so a result of another type fails the cast at
   * runtime.
   */
  public override suspend fun insert(obj: List<DeviceEntity>): List<Long> = performSuspending(__db,
      false, true, DeviceListLambda2(this, obj, 0)) as List<Long>

  public override suspend fun insertOrUpdate(objList: List<DeviceEntity>): Unit =
      performInTransactionSuspending(__db) {
        super.insertOrUpdate(objList)
      }

  public override suspend fun update(obj: List<DeviceEntity>) {
    performSuspending(__db, false, true, DeviceListLambda2(this, obj, 1))
  }

  /**
   * The flow re-runs its query and emits a new list whenever the devices table changes; writes to
   * other tables do not trigger it.
   */
  public override fun getDevicesForLocationFlow(locationId: String): Flow<List<DeviceEntity>> =
      createFlow(__db, false, arrayOf("devices"), QueryLambda(this, 17, locationId)) as
      Flow<List<DeviceEntity>>

  /**
   * The flags make this read-only and run it outside a transaction.
   */
  public override suspend fun getDeviceById(deviceId: String): DeviceEntity =
      performSuspending(__db, true, false, QueryLambda(this, 18, deviceId)) as DeviceEntity

  public override
      fun
      /**
       * The table list decides when the flow re-emits. A write to any of these seven tables, such
       * as a new electricityPrice row, re-runs the whole query, while a write to
       * heatingConsumptions does not.
       */
      _getElectricityDevicesForDefaultLocation(type: UtilityType, currentLocationSettingKey: String,
      from: Instant?):
      Flow<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>>
      = createFlow(__db, false,
      arrayOf("devicePricePlanComputed", "electricityConsumptionSynchronisationState",
      "settings", "devices", "location",
      "electricityConsumptions", "electricityPrice"),
      DeviceConsumptionsQuery(currentLocationSettingKey, this, type, from, 1)) as
      Flow<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>>

  public override
      fun
      /**
       * Has the same shape as the electricity query but watches five tables, leaving out
       * electricityPrice and the synchronisation state table.
       */
      _getHeatingDevicesForDefaultLocation(type: UtilityType, currentLocationSettingKey: String,
      from: Instant?):
      Flow<Map<HeatingDeviceWithPricePlansEntity, List<HeatingConsumptionEntity>>> =
      createFlow(__db, false, arrayOf("devicePricePlanComputed",
      "settings", "devices", "location", "heatingConsumptions"),
      DeviceConsumptionsQuery(currentLocationSettingKey, this, type, from, 2)) as
      Flow<Map<HeatingDeviceWithPricePlansEntity, List<HeatingConsumptionEntity>>>

  public override
      fun
      /**
       * Watches waterConsumptions in place of heatingConsumptions; the other four tables are the
       * same as for heating.
       */
      _getWaterDevicesForDefaultLocation(type: UtilityType, currentLocationSettingKey: String,
      from: Instant?):
      Flow<Map<WaterDeviceWithPricePlansEntity, List<WaterConsumptionEntity>>> =
      createFlow(__db, false, arrayOf("devicePricePlanComputed",
      "settings", "devices", "location", "waterConsumptions"),
      DeviceConsumptionsQuery(currentLocationSettingKey, this, type, from, 0)) as
      Flow<Map<WaterDeviceWithPricePlansEntity, List<WaterConsumptionEntity>>>

  public override suspend fun getDevices(currentLocationSettingKey: String): List<DeviceEntity> =
      performSuspending(__db, true, false, QueryLambda(this, 21, currentLocationSettingKey)) as List<DeviceEntity>

  public override suspend fun deleteDevice(deviceId: String) {
    // Unlike the other QueryLambda calls, this one is not given the DAO instance; it runs as a
    // transactional write.
    performSuspending(__db, false, true, QueryLambda(deviceId, 20))
  }

  public override suspend fun getDevicesForLocation(locationId: String): List<DeviceEntity> =
      performSuspending(__db, true, false, QueryLambda(this, 19, locationId)) as List<DeviceEntity>

  /**
   * The type is bound as its constant name, for example UtilityType.GAS becomes "GAS", which
   * matches how the adapters store it.
   */
  public override suspend fun getDevicesByType(utilityType: UtilityType): List<DeviceEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM devices WHERE type = ?")
    try {
      _stmt.bindText(1, utilityTypeToString(utilityType))
      // Row mapping is delegated to DevicesDao_Impl.readDevice, so the column layout it reads must
      // match SELECT * on devices.
      val _devicesDao = DevicesDao_Impl(__db)
      val _result: MutableList<DeviceEntity> = mutableListOf()
      // Each step() advances one row; when no rows match, the result is an empty list.
      while (_stmt.step()) {
        _result.add(_devicesDao.readDevice(_stmt))
      }
      _result
    } finally {
      // Closing in finally releases the statement even when binding or reading throws.
      _stmt.close()
    }
  }

  /**
   * An unknown deviceId matches no rows, so step() changes nothing and raises no error.
   */
  public override suspend fun updateDeviceUnitPrice(deviceId: String, unitPrice: BigDecimal): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE devices SET unitPrice = ? WHERE deviceId = ?")
    try {
      val _tmp: String? = BigDecimalConverter.fromBigDecimal(unitPrice)
      if (_tmp == null) _stmt.bindNull(1) else _stmt.bindText(1, _tmp)
      _stmt.bindText(2, deviceId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun updateAllowM3Toggle(deviceId: String, allow: Boolean) {
    performSuspending(__db, false, true, DeviceSubscriptionQuery(allow, deviceId))
  }

  /**
   * Only keys already present in _map with a list receive rows; rows whose deviceId is not a key
   * are ignored.
   */
  public fun readDevicePricePlanComputed(_connection: SQLiteConnection, _map:
      ArrayMap<String, MutableList<DevicePricePlanComputedEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in smaller batches.
    if (_map.size > 999) {
      // With true, each batch shares the caller's list objects, so rows added in the recursive
      // call land in _map's own lists.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        readDevicePricePlanComputed(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`deviceId`,`fromUtc`,`name`,`type`,`price`,`created`,`isUtilityDefault`,`isDisabled` FROM `devicePricePlanComputed` WHERE `deviceId` IN (")
    val _inputSize: Int = _map.keys.size
    // Adds one ? per key, so three ids give IN (?,?,?). The bind loop below numbers them from 1 in
    // the same key order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "deviceId")
      // If the result has no deviceId column, nothing is attached and the lists stay as they were.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<DevicePricePlanComputedEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmpId: String
          // Indices 0 to 8 follow the SELECT column order, so reordering the query requires
          // renumbering these reads.
          _tmpId = _stmt.getText(0)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(1)
          val _tmpFromUtc: Instant
          val _tmp: String?
          if (_stmt.isNull(2)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(2)
          }
          // If the converter returns null, error() throws IllegalStateException and aborts the
          // whole load, including rows for other keys.
          val _tmp_1: Instant? = InstantConverter.fromString(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpFromUtc = _tmp_1
          }
          val _tmpName: String
          _tmpName = _stmt.getText(3)
          val _tmpType: DevicePricePlanType
          // A type name the companion parser does not know throws IllegalArgumentException.
          _tmpType = parseDevicePricePlanType(_stmt.getText(4))
          val _tmpPrice: BigDecimal
          val _tmp_2: String?
          if (_stmt.isNull(5)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(5)
          }
          val _tmp_3: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpPrice = _tmp_3
          }
          val _tmpCreated: Instant
          val _tmp_4: String?
          if (_stmt.isNull(6)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(6)
          }
          val _tmp_5: Instant? = InstantConverter.fromString(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreated = _tmp_5
          }
          val _tmpIsUtilityDefault: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(7).toInt()
          // Any non-zero integer reads as true, so both 1 and 2 give true.
          _tmpIsUtilityDefault = _tmp_6 != 0
          val _tmpIsDisabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(8).toInt()
          _tmpIsDisabled = _tmp_7 != 0
          _tmpRelation.add(DevicePricePlanComputedEntity(_tmpId, _tmpDeviceId, _tmpFromUtc, _tmpName,
              _tmpType, _tmpPrice, _tmpCreated, _tmpIsUtilityDefault, _tmpIsDisabled))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each key's value with its matching state row; keys with no row keep whatever value
   * they already had.
   */
  public fun readElectricityConsumptionSynchronisationState(_connection: SQLiteConnection,
      _map: ArrayMap<String, ElectricityConsumptionSynchronisationStateEntity?>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in smaller batches.
    if (_map.size > 999) {
      // With false, the values set in each batch are copied back into _map after the recursive
      // call returns.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        readElectricityConsumptionSynchronisationState(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `deviceId`,`consumptionState`,`variableConsumptionState`,`forecastState`,`variableForecastState` FROM `electricityConsumptionSynchronisationState` WHERE `deviceId` IN (")
    val _inputSize: Int = _map.keys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "deviceId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Checks containsKey rather than the value, because values may still be null before a row
        // is read.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: ElectricityConsumptionSynchronisationStateEntity? =
              ElectricityConsumptionSynchronisationStateEntity(
              deviceId = _stmt.getText(0),
              consumptionState = parseDeviceSynchronisationState(_stmt.getText(1)),
              variableConsumptionState = parseDeviceSynchronisationState(_stmt.getText(2)),
              forecastState = parseDeviceSynchronisationState(_stmt.getText(3)),
              variableForecastState = parseDeviceSynchronisationState(_stmt.getText(4))
              )
          // If several rows share a deviceId, the last one stepped overwrites the earlier ones.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Matches the exact constant names and is case-sensitive, so any other text, such as
     * "measured", throws IllegalArgumentException.
     */
    public fun parseMeasuredQuality(_value: String): MeasuredQuality = when(_value) {
      "ESTIMATED" -> MeasuredQuality.ESTIMATED
      "FORECAST" -> MeasuredQuality.FORECAST
      "MEASURED" -> MeasuredQuality.MEASURED
      "NONE" -> MeasuredQuality.NONE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public fun parseDevicePricePlanType(_value: String): DevicePricePlanType = when(_value) {
      "VARIABLE" -> DevicePricePlanType.VARIABLE
      "FIXED" -> DevicePricePlanType.FIXED
      "FLAT_RATE" -> DevicePricePlanType.FLAT_RATE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public fun parseDeviceSynchronisationState(_value: String): DeviceSynchronisationState =
        when(_value) {
      "IN_PROGRESS" -> DeviceSynchronisationState.IN_PROGRESS
      "SUCCEEDED" -> DeviceSynchronisationState.SUCCEEDED
      "FAILED" -> DeviceSynchronisationState.FAILED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public fun parseDeviceUnit(_value: String): DeviceUnit = when(_value) {
      "GJ" -> DeviceUnit.GJ
      "KWH" -> DeviceUnit.KWH
      "MWH" -> DeviceUnit.MWH
      "LITER" -> DeviceUnit.LITER
      "CUBIC_METER" -> DeviceUnit.CUBIC_METER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * The when is exhaustive without an else, so adding a DeviceUnit constant fails to compile
     * until it is mapped here. The strings must stay equal to what parseDeviceUnit accepts.
     */
    public fun deviceUnitToString(_value: DeviceUnit): String = when (_value) {
      DeviceUnit.LITER -> "LITER"
      DeviceUnit.CUBIC_METER -> "CUBIC_METER"
      DeviceUnit.KWH -> "KWH"
      DeviceUnit.MWH -> "MWH"
      DeviceUnit.GJ -> "GJ"
    }

    public fun parseUtilityType(_value: String): UtilityType = when(_value) {
      "ELECTRICITY" -> UtilityType.ELECTRICITY
      "GAS" -> UtilityType.GAS
      "WATER" -> UtilityType.WATER
      "DISTRICT_HEATING" -> UtilityType.DISTRICT_HEATING
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Its output must round-trip through parseUtilityType, because stored type values are read
     * back with it.
     */
    public fun utilityTypeToString(_value: UtilityType): String = when (_value) {
      UtilityType.WATER -> "WATER"
      UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
      UtilityType.GAS -> "GAS"
      UtilityType.ELECTRICITY -> "ELECTRICITY"
    }

    /**
     * Returns no classes, because the converters here are called directly as objects.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
