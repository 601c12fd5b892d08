/*
 * Implements the electricity-consumption DAO. Row inserts and updates go through two adapters,
 * single-value updates and most reads are handed to query lambda classes, and the remaining reads
 * map rows with readConsumption. Writes run as write transactions in performSuspending, while the
 * multi-step update-or-insert methods run inside performInTransactionSuspending so the base
 * class's steps commit together. The observe methods return Flows that createFlow re-runs when any
 * listed table changes. getElectricityConsumptionsWithPricing is the only blocking read: it pairs
 * each consumption row with the location's price row that starts at the same instant.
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
import app.database.lambdas.ConsumptionOutlookQuery
import app.database.lambdas.ElectricityConsumptionUpdateFunction
import app.database.lambdas.ElectricityConsumptionWriteFunction
import app.database.lambdas.EnergyDataQuery
import app.database.lambdas.LegacyQueryFunction
import app.database.lambdas.QueryLambda
import app.database.lambdas.UpdateBaseConsumptionForecastSuspend
import app.database.lambdas.UpdateBaseConsumptionSuspend
import app.database.lambdas.UpdateConsumptionForecastSuspend
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room data-access implementation of ElectricityConsumptionDao; the reads and value updates run
 * through the query lambda classes.
 */
@Suppress("UNCHECKED_CAST")
public class ElectricityConsumptionDao_Impl(
  __db: RoomDatabase,
) : ElectricityConsumptionDao() {
  /**
   * Every read and write in this class runs against this database.
   */
  private val __db: RoomDatabase = __db

  /** INSERT OR IGNORE, so BaseDao's inserts report -1 for a row that exists. */
  public val insertAdapter: EntityInsertAdapter<ElectricityConsumptionEntity> = ElectricityConsumptionInsertAdapter()

  /**
   * update(list) uses this adapter to write each entity in turn inside one transaction.
   */
  public val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<ElectricityConsumptionEntity> =
      ElectricityConsumptionUpdateAdapter()

  /**
   * The write runs in a transaction and returns the new row id, or -1 for an ignored duplicate.
   */
  public override suspend fun insert(obj: ElectricityConsumptionEntity): Long =
      performSuspending(__db, false, true,
      ElectricityConsumptionWriteFunction(this, obj, 0) as Function1<SQLiteConnection, Long>)

  /**
   * Returns one id per entity in input order. An entry is -1 where the insert was ignored.
   */
  public override suspend fun insert(obj: List<ElectricityConsumptionEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection -> insertAdapter.insertAndReturnIdsList(_connection, obj) }

  public override suspend fun update(obj: ElectricityConsumptionEntity) {
    performSuspending(__db, false, true, ElectricityConsumptionWriteFunction(this, obj, 1) as Function1<SQLiteConnection, Any?>)
  }

  /**
   * handleMultiple runs the UPDATE once per entity, all inside this transaction.
   */
  public override suspend fun update(obj: List<ElectricityConsumptionEntity>): Unit =
      performSuspending(__db, false, true) { _connection -> deleteOrUpdateAdapter.handleMultiple(_connection, obj) }

  /**
   * The base class's insertOrUpdate runs inside one transaction, so a failure rolls back every
   * step it took.
   */
  public override suspend fun insertOrUpdate(obj: ElectricityConsumptionEntity): Unit =
      performInTransactionSuspending(__db) {
    super@ElectricityConsumptionDao_Impl.insertOrUpdate(obj)
  }

  public override suspend fun insertOrUpdate(objList: List<ElectricityConsumptionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@ElectricityConsumptionDao_Impl.insertOrUpdate(objList)
  }

  /**
   * Like the upserts above, the base class's logic runs here in a single transaction.
   */
  public override suspend fun insertOrUpdateDataChanges(data: List<ElectricityConsumptionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@ElectricityConsumptionDao_Impl.insertOrUpdateDataChanges(data)
  }

  public override suspend fun updateConsumptionOrInsertNew(data: List<ElectricityConsumptionUpdateEntity>): Unit =
      performInTransactionSuspending(__db) {
    super@ElectricityConsumptionDao_Impl.updateConsumptionOrInsertNew(data)
  }

  public override suspend fun updateConsumptionForecastOrInsertNew(data: List<ElectricityConsumptionForecastUpdateEntity>): Unit =
      performInTransactionSuspending(__db) { UpdateConsumptionForecastSuspend(this, data) }

  public override suspend fun updateBaseConsumptionOrInsertNew(data: List<BaseEnergyUpdateEntity>): Unit =
      performInTransactionSuspending(__db) { UpdateBaseConsumptionSuspend(this, data) }

  public override suspend fun updateBaseConsumptionForecastOrInsertNew(data: List<BaseEnergyForecastUpdateEntity>): Unit =
      performInTransactionSuspending(__db) { UpdateBaseConsumptionForecastSuspend(this, data) }

  /**
   * The value, device and start time go to ElectricityConsumptionUpdateFunction inside a write
   * transaction. The four value setters differ only in the value passed and the function's last
   * argument.
   */
  public override suspend fun updateBaseConsumptionForecastValue(deviceId: String, startDate: Instant, alwaysOnForecastValue: Double) {
    performSuspending(__db, false, true,
        ElectricityConsumptionUpdateFunction(alwaysOnForecastValue, deviceId, startDate, 0) as Function1<SQLiteConnection, Any?>)
  }

  public override suspend fun updateConsumptionForecastValue(deviceId: String, startDate: Instant, forecastValue: Double) {
    performSuspending(__db, false, true,
        ElectricityConsumptionUpdateFunction(forecastValue, deviceId, startDate, 1) as Function1<SQLiteConnection, Any?>)
  }

  public override suspend fun updateBaseConsumptionValue(deviceId: String, startDate: Instant, alwaysOnValue: Double) {
    performSuspending(__db, false, true,
        ElectricityConsumptionUpdateFunction(alwaysOnValue, deviceId, startDate, 2) as Function1<SQLiteConnection, Any?>)
  }

  public override suspend fun updateConsumptionValue(deviceId: String, startDate: Instant, value: Double) {
    performSuspending(__db, false, true,
        ElectricityConsumptionUpdateFunction(value, deviceId, startDate, 3) as Function1<SQLiteConnection, Any?>)
  }

  /**
   * Reads outside a transaction and emits again on any change to electricityConsumptions. Rows
   * come back ordered by startDate.
   */
  public override fun getElectricityConsumptionForDeviceAsFlow(deviceId: String): Flow<List<ElectricityConsumptionEntity>> =
      createFlow(__db, false, arrayOf("electricityConsumptions")) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM electricityConsumptions WHERE deviceId = ? ORDER by startDate")
    // Binding and reading share one try, so the statement is closed even if mapping a row throws.
    try {
      _stmt.bindText(1, deviceId)
      val _result: MutableList<ElectricityConsumptionEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readConsumption(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only and without a transaction. The query itself lives in EnergyDataQuery.
   */
  public override suspend fun getDeviceElectricityConsumptionsForPeriod(deviceId: String, startDate: Instant,
      endDate: Instant): List<ElectricityConsumptionEntity>? = performSuspending(__db, true, false,
      EnergyDataQuery(deviceId, startDate, endDate, 1) as Function1<SQLiteConnection, List<ElectricityConsumptionEntity>?>)

  public override suspend fun getElectricityConsumptionsAtDate(deviceId: String, startDate: Instant):
      ElectricityConsumptionEntity? = performSuspending(__db, true, false,
      LegacyQueryFunction(deviceId, startDate, 1) as Function1<SQLiteConnection, ElectricityConsumptionEntity?>)

  /**
   * Uses the same query lambda that observeElectricityConsumption runs as a Flow.
   */
  public override suspend fun getFirstConsumption(deviceId: String): ElectricityConsumptionEntity? =
      performSuspending(__db, true, false, QueryLambda(deviceId, 2) as Function1<SQLiteConnection, ElectricityConsumptionEntity?>)

  /** Emits null when the device has no consumption, although the declared element type is non-null. */
  public override fun observeElectricityConsumption(deviceId: String): Flow<ElectricityConsumptionEntity> =
      createFlow(__db, false, arrayOf("electricityConsumptions"),
      QueryLambda(deviceId, 2) as Function1<SQLiteConnection, ElectricityConsumptionEntity>)

  /**
   * The Flow re-runs on changes to either electricityConsumptions or devices, the two tables the
   * outlook query depends on.
   */
  public override fun observeConsumptionOutlookInPeriodForDevice(deviceId: String, fromDate: Instant, toDate: Instant,
      utilityTypeElectricity: UtilityType): Flow<DeviceConsumptionOutlookInPeriodDto?> =
      createFlow(__db, false, arrayOf("electricityConsumptions", "devices"),
      ConsumptionOutlookQuery(deviceId, fromDate, toDate, this, utilityTypeElectricity, 0)
          as Function1<SQLiteConnection, DeviceConsumptionOutlookInPeriodDto?>)

  /**
   * This variant is per location, so changes to the location table also trigger a new emission.
   */
  public override fun observeConsumptionOutlookInPeriod(locationId: String, fromDate: Instant, toDate: Instant,
      utilityTypeElectricity: UtilityType): Flow<List<DeviceConsumptionOutlookInPeriodDto>> =
      createFlow(__db, false, arrayOf("electricityConsumptions", "devices", "location"),
      ConsumptionOutlookQuery(locationId, fromDate, toDate, this, utilityTypeElectricity, 1)
          as Function1<SQLiteConnection, List<DeviceConsumptionOutlookInPeriodDto>>)

  /**
   * The one-shot read and observeLastElectricityConsumptionForDevice share QueryLambda and differ
   * only in its second argument.
   */
  public override suspend fun getLastElectricityConsumptionForDevice(deviceId: String):
      List<ElectricityConsumptionWithPricingEntity> = performSuspending(__db, true, false,
      QueryLambda(deviceId, 0) as Function1<SQLiteConnection, List<ElectricityConsumptionWithPricingEntity>>)

  /**
   * Watches electricityPrice as well as consumptions and devices, since a price change alters the
   * paired values.
   */
  public override fun observeLastElectricityConsumptionForDevice(deviceId: String):
      Flow<List<ElectricityConsumptionWithPricingEntity>> =
      createFlow(__db, false, arrayOf("electricityConsumptions", "electricityPrice", "devices"),
      QueryLambda(deviceId, 1) as Function1<SQLiteConnection, List<ElectricityConsumptionWithPricingEntity>>)

  /**
   * Blocks the calling thread until the query finishes. deviceId is bound twice: once to look up
   * the device's locationId for the price subquery, and once to filter the consumptions. The LEFT
   * JOIN keeps consumption rows that have no price with an equal fromUtc, and leaves their four
   * prices null. The range is half-open: for fromDate T0 and toDate T1, a row starting at T0 is
   * included and one starting at T1 is not.
   */
  public override fun getElectricityConsumptionsWithPricing(deviceId: String, fromDate: Instant, toDate: Instant):
      List<ElectricityConsumptionWithPricingEntity> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT * FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where deviceId = ?)) as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE electricityConsumptions.deviceId = ? AND electricityConsumptions.startDate >= ? AND electricityConsumptions.startDate < ? ORDER BY startDate")
    try {
      _stmt.bindText(1, deviceId)
      _stmt.bindText(2, deviceId)
      // The bounds are converted with the same InstantConverter used for stored startDate values,
      // so both sides of the comparison share one text form.
      bindInstant(_stmt, 3, fromDate)
      bindInstant(_stmt, 4, toDate)
      // Price column indexes are resolved once, before the loop, because they are the same for
      // every row.
      val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
      val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
      val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
      val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
      val _result: MutableList<ElectricityConsumptionWithPricingEntity> = mutableListOf()
      while (_stmt.step()) {
        // The constructor takes the prices as total, electricity, transport, taxes, which is not
        // the SELECT's column order.
        _result.add(ElectricityConsumptionWithPricingEntity(readConsumption(_stmt),
            doubleOrNull(_stmt, _columnIndexOfPriceInTotal), doubleOrNull(_stmt, _columnIndexOfPriceElectricity),
            doubleOrNull(_stmt, _columnIndexOfPriceTransport), doubleOrNull(_stmt, _columnIndexOfPriceTaxes)))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * If the converter yields null, the parameter is bound as SQL NULL instead of text.
   */
  private fun bindInstant(_stmt: SQLiteStatement, index: Int, value: Instant) {
    val _tmp: String? = InstantConverter.instantToString(value)
    if (_tmp == null) _stmt.bindNull(index) else _stmt.bindText(index, _tmp)
  }

  /**
   * A NULL column maps to null rather than to getDouble's value for NULL.
   */
  private fun doubleOrNull(_stmt: SQLiteStatement, index: Int): Double? =
      if (_stmt.isNull(index)) null else _stmt.getDouble(index)

  // startDate is required: a NULL throws. endDate and the values may be null.
  private fun readConsumption(_stmt: SQLiteStatement): ElectricityConsumptionEntity {
    // The endDate index is kept in a variable because both the NULL test and the read need it.
    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
    return ElectricityConsumptionEntity(
        deviceId = _stmt.getText(getColumnIndexOrThrow(_stmt, "deviceId")),
        alwaysOnValue = doubleOrNull(_stmt, getColumnIndexOrThrow(_stmt, "alwaysOnValue")),
        alwaysOnForecastValue = doubleOrNull(_stmt, getColumnIndexOrThrow(_stmt, "alwaysOnForecastValue")),
        startDate = InstantConverter.fromString(_stmt.getText(getColumnIndexOrThrow(_stmt, "startDate")))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
        endDate = InstantConverter.fromString(if (_stmt.isNull(_columnIndexOfEndDate)) null else _stmt.getText(_columnIndexOfEndDate)),
        forecastValue = doubleOrNull(_stmt, getColumnIndexOrThrow(_stmt, "forecastValue")),
        value = doubleOrNull(_stmt, getColumnIndexOrThrow(_stmt, "value")))
  }

  /**
   * These private wrappers let the companion's access functions call the base class's
   * implementations on a given DAO instance.
   */
  private suspend fun superUpdateConsumptionOrInsertNew(data: List<ElectricityConsumptionUpdateEntity>) =
      super.updateConsumptionOrInsertNew(data)

  private suspend fun superUpdateConsumptionForecastOrInsertNew(data: List<ElectricityConsumptionForecastUpdateEntity>) =
      super.updateConsumptionForecastOrInsertNew(data)

  private suspend fun superUpdateBaseConsumptionOrInsertNew(data: List<BaseEnergyUpdateEntity>) =
      super.updateBaseConsumptionOrInsertNew(data)

  private suspend fun superUpdateBaseConsumptionForecastOrInsertNew(data: List<BaseEnergyForecastUpdateEntity>) =
      super.updateBaseConsumptionForecastOrInsertNew(data)

  public companion object {
    /** The DAO's own update-or-insert steps, for the transaction blocks. */
    @JvmStatic
    public suspend fun `_access$updateConsumptionOrInsertNew$s_535809368`(dao: ElectricityConsumptionDao_Impl,
        data: List<*>): Unit = dao.superUpdateConsumptionOrInsertNew(data as List<ElectricityConsumptionUpdateEntity>)

    // Each access function casts the untyped list back to the element type its base method takes.
    // The cast is unchecked, so a wrong element type shows up only when elements are read.
    @JvmStatic
    public suspend fun `_access$updateConsumptionForecastOrInsertNew$s_535809368`(dao: ElectricityConsumptionDao_Impl,
        data: List<*>): Unit = dao.superUpdateConsumptionForecastOrInsertNew(data as List<ElectricityConsumptionForecastUpdateEntity>)

    @JvmStatic
    public suspend fun `_access$updateBaseConsumptionOrInsertNew$s_535809368`(dao: ElectricityConsumptionDao_Impl,
        data: List<*>): Unit = dao.superUpdateBaseConsumptionOrInsertNew(data as List<BaseEnergyUpdateEntity>)

    @JvmStatic
    public suspend fun `_access$updateBaseConsumptionForecastOrInsertNew$s_535809368`(dao: ElectricityConsumptionDao_Impl,
        data: List<*>): Unit = dao.superUpdateBaseConsumptionForecastOrInsertNew(data as List<BaseEnergyForecastUpdateEntity>)

    // Uses the constant name, the same form in which DevicesDao_Impl stores a device's type.
    @JvmStatic
    public fun utilityTypeToString(_value: UtilityType): String = _value.name

    // Returns an empty list because no converter has to be supplied to the database:
    // InstantConverter is called directly.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
