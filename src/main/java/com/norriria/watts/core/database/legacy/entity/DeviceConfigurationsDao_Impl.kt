/*
 * Stores and reads device price plans through Room in three SQLite tables: per-device user plans,
 * utility plans and per-device computed plans. Writes go through three insert adapters. These turn
 * Instant, LocalDate, BigDecimal and enum fields into text, or into NULL, before binding. Reads
 * rebuild each row into an entity with the same converters and with the companion's text-to-enum
 * maps. Suspending writes and deletes each open a write connection and run in their own
 * transaction. Observing methods return Flows that rerun their query and emit a fresh list
 * whenever the table they name changes, so writes made here update those observers.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.database.util.LocalDateConverter
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Every method runs its SQL through the RoomDatabase given here. Flows also rely on it to learn
 * which tables have changed.
 */
@Suppress(names = ["UNCHECKED_CAST", "LocalVariableName"])
public class DeviceConfigurationsDao_Impl(
  private val `__db`: RoomDatabase,
) : DeviceConfigurationsDao {
  /**
   * Binds a user plan to the seven placeholders in column order, so position 1 is id and position
   * 7 is created. INSERT OR REPLACE means a row that clashes on a unique key is deleted and the
   * new row is written in its place.
   */
  public val __insertAdapterOfDevicePricePlanUserEntity:
      EntityInsertAdapter<DevicePricePlanUserEntity> = object :
      EntityInsertAdapter<DevicePricePlanUserEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `devicePricePlanUser` (`id`,`deviceId`,`fromUtc`,`name`,`type`,`price`,`created`) VALUES (?,?,?,?,?,?,?)"

    // Non-null text fields are bound directly. Each converted field is checked, and a null result
    // is bound as SQL NULL.
    protected override fun bind(statement: SQLiteStatement, entity: DevicePricePlanUserEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.deviceId)
      // A NULL stored here is accepted on write. Every read method, however, fails with error()
      // when it meets NULL in fromUtc.
      val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
      if (_tmpFromUtc == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpFromUtc)
      }
      statement.bindText(4, entity.name)
      // The enum is stored as its exact constant name, which the companion's stringToEnum map must
      // read back.
      statement.bindText(5, __DevicePricePlanType_enumToString(entity.type))
      val _tmpPrice: String? = BigDecimalConverter.fromBigDecimal(entity.price)
      if (_tmpPrice == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpPrice)
      }
      val _tmpCreated: String? = InstantConverter.instantToString(entity.created)
      if (_tmpCreated == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCreated)
      }
    }
  }

  /**
   * Utility plans carry no deviceId. Provider is the only field that may be NULL and still read
   * back as null rather than failing.
   */
  public val __insertAdapterOfDevicePricePlanUtilityEntity:
      EntityInsertAdapter<DevicePricePlanUtilityEntity> = object :
      EntityInsertAdapter<DevicePricePlanUtilityEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `devicePricePlanUtility` (`id`,`provider`,`utilityType`,`from`,`price`,`unitType`,`created`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DevicePricePlanUtilityEntity) {
      statement.bindText(1, entity.id)
      val _tmpProvider: String? = entity.provider
      if (_tmpProvider == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpProvider)
      }
      // Same name-as-text rule as the plan type. UtilityType and DeviceUnit both go through their
      // own exhaustive when maps.
      statement.bindText(3, __UtilityType_enumToString(entity.utilityType))
      // The from date is stored as text from LocalDateConverter. A null result is written as NULL
      // but is rejected when read by observeUtilityPricePlans.
      val _tmpFrom: String? = LocalDateConverter.localDateToString(entity.from)
      if (_tmpFrom == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpFrom)
      }
      val _tmpPrice: String? = BigDecimalConverter.fromBigDecimal(entity.price)
      if (_tmpPrice == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpPrice)
      }
      statement.bindText(6, __DeviceUnit_enumToString(entity.unitType))
      val _tmpCreated: String? = InstantConverter.instantToString(entity.created)
      if (_tmpCreated == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCreated)
      }
    }
  }

  /**
   * Same columns as the user adapter plus the two flags at positions 8 and 9. These flags are what
   * observePricePlansDataFrom filters on.
   */
  public val __insertAdapterOfDevicePricePlanComputedEntity:
      EntityInsertAdapter<DevicePricePlanComputedEntity> = object :
      EntityInsertAdapter<DevicePricePlanComputedEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `devicePricePlanComputed` (`id`,`deviceId`,`fromUtc`,`name`,`type`,`price`,`created`,`isUtilityDefault`,`isDisabled`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DevicePricePlanComputedEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.deviceId)
      val _tmpFromUtc: String? = InstantConverter.instantToString(entity.fromUtc)
      if (_tmpFromUtc == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpFromUtc)
      }
      statement.bindText(4, entity.name)
      statement.bindText(5, __DevicePricePlanType_enumToString(entity.type))
      val _tmpPrice: String? = BigDecimalConverter.fromBigDecimal(entity.price)
      if (_tmpPrice == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpPrice)
      }
      val _tmpCreated: String? = InstantConverter.instantToString(entity.created)
      if (_tmpCreated == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCreated)
      }
      // Booleans are stored as integers: true becomes 1 and false becomes 0. Reads treat any
      // non-zero value as true, so a stored 2 would also read as true.
      val _tmp: Int = if (entity.isUtilityDefault) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      val _tmp_1: Int = if (entity.isDisabled) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
    }
  }

  /**
   * All entities in the list are inserted in one write transaction, so an exception rolls back the
   * whole batch. An empty list writes nothing.
   */
  public override suspend fun addPricePlansUser(devicePricePlanEntity: List<DevicePricePlanUserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDevicePricePlanUserEntity.insert(_connection, devicePricePlanEntity)
  }

  /**
   * Single-entity form of the same adapter, with the same replace-on-conflict rule.
   */
  public override suspend fun addUserPricePlan(devicePricePlanEntity: DevicePricePlanUserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDevicePricePlanUserEntity.insert(_connection, devicePricePlanEntity)
  }

  /**
   * Batch insert into devicePricePlanComputed. Any Flow built on that table, including
   * observePricePlansDataFrom, will emit again after the commit.
   */
  public override suspend fun addComputedPricePlans(devicePricePlanEntity:
      List<DevicePricePlanComputedEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDevicePricePlanComputedEntity.insert(_connection, devicePricePlanEntity)
  }

  /**
   * Batch insert of utility plans in one transaction, replacing rows whose keys clash.
   */
  public override suspend fun addUtilityPricePlans(devicePricePlanEntity:
      List<DevicePricePlanUtilityEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDevicePricePlanUtilityEntity.insert(_connection, devicePricePlanEntity)
  }

  /**
   * Clears computed plans for every device, not just one. Observers of devicePricePlanComputed
   * then re-emit, usually with empty lists.
   */
  public override suspend fun deleteComputedPricePlans(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM devicePricePlanComputed")
    // The statement is closed even when step throws. The exception then leaves the block, so the
    // transaction is not committed.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the current computed plans of one device, including disabled ones, and re-emits after
   * any change to devicePricePlanComputed. The query runs outside a transaction.
   */
  public override fun observeComputedPricePlans(deviceId: String):
      Flow<List<DevicePricePlanComputedEntity>> = createFlow(__db, false,
      arrayOf("devicePricePlanComputed")) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM devicePricePlanComputed WHERE deviceId = ?")
    try {
      _stmt.bindText(1, deviceId)
      // Column positions are looked up by name once per run, so the order of columns in SELECT *
      // does not matter. A missing column makes the lookup throw.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _columnIndexOfIsUtilityDefault: Int = getColumnIndexOrThrow(_stmt, "isUtilityDefault")
      val _columnIndexOfIsDisabled: Int = getColumnIndexOrThrow(_stmt, "isDisabled")
      val _result: MutableList<DevicePricePlanComputedEntity> = mutableListOf()
      // Each step moves to the next row and returns false after the last one. With no matching
      // rows the loop never runs and an empty list is emitted.
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpFromUtcText: String? =
            if (_stmt.isNull(_columnIndexOfFromUtc)) null else _stmt.getText(_columnIndexOfFromUtc)
        // A NULL fromUtc, or text the converter turns into null, ends the whole query with an
        // IllegalStateException instead of skipping the row.
        val _tmpFromUtc: Instant = InstantConverter.fromString(_tmpFromUtcText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        // Unknown type text throws IllegalArgumentException from the companion map. For example,
        // "fixed" in lower case fails, because the match is exact.
        val _tmpType: DevicePricePlanType =
            __DevicePricePlanType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpPriceText: String? =
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice)
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(_tmpPriceText)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        val _tmpCreatedText: String? =
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated)
        val _tmpCreated: Instant = InstantConverter.fromString(_tmpCreatedText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        // Reads the integer flags back as Boolean: 0 becomes false and any other value becomes
        // true.
        val _tmpIsUtilityDefault: Boolean = _stmt.getLong(_columnIndexOfIsUtilityDefault).toInt() != 0
        val _tmpIsDisabled: Boolean = _stmt.getLong(_columnIndexOfIsDisabled).toInt() != 0
        _result.add(
          DevicePricePlanComputedEntity(
            id = _tmpId,
            deviceId = _tmpDeviceId,
            fromUtc = _tmpFromUtc,
            name = _tmpName,
            type = _tmpType,
            price = _tmpPrice,
            created = _tmpCreated,
            isUtilityDefault = _tmpIsUtilityDefault,
            isDisabled = _tmpIsDisabled,
          )
        )
      }
      // The list is the block's value, so it is what the Flow emits for this run.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every user plan of one device. A null deviceId is bound as NULL, and because "deviceId
   * = NULL" is never true in SQL, no rows are removed in that case.
   */
  public override suspend fun deleteUserPricePlans(deviceId: String?): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("DELETE FROM devicePricePlanUser WHERE deviceId = ?")
    try {
      if (deviceId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, deviceId)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Flow form of getUserPricePlans. It re-emits the device's user plans whenever
   * devicePricePlanUser changes, including changes to other devices' rows.
   */
  public override fun observeUserPricePlans(deviceId: String):
      Flow<List<DevicePricePlanUserEntity>> = createFlow(__db, false,
      arrayOf("devicePricePlanUser")) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM devicePricePlanUser WHERE deviceId = ?")
    try {
      _stmt.bindText(1, deviceId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _result: MutableList<DevicePricePlanUserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpFromUtcText: String? =
            if (_stmt.isNull(_columnIndexOfFromUtc)) null else _stmt.getText(_columnIndexOfFromUtc)
        val _tmpFromUtc: Instant = InstantConverter.fromString(_tmpFromUtcText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpType: DevicePricePlanType =
            __DevicePricePlanType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpPriceText: String? =
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice)
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(_tmpPriceText)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        val _tmpCreatedText: String? =
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated)
        val _tmpCreated: Instant = InstantConverter.fromString(_tmpCreatedText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        _result.add(
          DevicePricePlanUserEntity(
            id = _tmpId,
            deviceId = _tmpDeviceId,
            fromUtc = _tmpFromUtc,
            name = _tmpName,
            type = _tmpType,
            price = _tmpPrice,
            created = _tmpCreated,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the same query once on the calling thread and returns a snapshot. It uses a read-only
   * connection with no transaction and blocks until every row is mapped.
   */
  public override fun getUserPricePlans(deviceId: String): List<DevicePricePlanUserEntity> =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT * FROM devicePricePlanUser WHERE deviceId = ?")
    try {
      _stmt.bindText(1, deviceId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _result: MutableList<DevicePricePlanUserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpFromUtcText: String? =
            if (_stmt.isNull(_columnIndexOfFromUtc)) null else _stmt.getText(_columnIndexOfFromUtc)
        val _tmpFromUtc: Instant = InstantConverter.fromString(_tmpFromUtcText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpType: DevicePricePlanType =
            __DevicePricePlanType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpPriceText: String? =
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice)
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(_tmpPriceText)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        val _tmpCreatedText: String? =
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated)
        val _tmpCreated: Instant = InstantConverter.fromString(_tmpCreatedText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        _result.add(
          DevicePricePlanUserEntity(
            id = _tmpId,
            deviceId = _tmpDeviceId,
            fromUtc = _tmpFromUtc,
            name = _tmpName,
            type = _tmpType,
            price = _tmpPrice,
            created = _tmpCreated,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes at most the rows whose id matches. An unknown id leaves the table unchanged and does
   * not throw.
   */
  public override suspend fun deleteUserPricePlan(id: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM devicePricePlanUser WHERE id = ?")
    try {
      _stmt.bindText(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keeps only the listed plans for a device and deletes its other user plans. An empty array
   * produces "NOT IN ()", which SQLite treats as true for every row, so all of that device's user
   * plans are removed.
   */
  public override suspend fun deleteUserPricePlansNotIn(deviceId: String, pricePlanIds:
      Array<String>): Unit {
    // The SQL text depends only on the array size. For example, three ids give "... NOT IN
    // (?,?,?)", with deviceId at index 1 and the ids at indexes 2 to 4.
    val _sql: String = buildString {
      append("DELETE FROM devicePricePlanUser WHERE deviceId = ? AND id NOT IN (")
      val _inputSize: Int = pricePlanIds.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, deviceId)
        // The id placeholders follow the deviceId argument.
        var _argIndex = 2
        for (_item in pricePlanIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the enabled computed plans of one device that are still in force at or after from.
   * Each comes with `to`, the start of the next enabled plan. The dates subquery pairs each
   * enabled plan with the earliest later enabled plan of the same device. Example: with plans at
   * T1<T2<T3 and from between T2 and T3, the result is T2 (to T3) and T3 (to NULL), while T1,
   * ending at T2, is dropped.
   */
  public override fun observePricePlansDataFrom(device: String, from: Instant):
      Flow<List<PricePlanData>> = createFlow(__db, false,
      arrayOf("devicePricePlanComputed")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
        "\n        SELECT * \n          FROM devicePricePlanComputed dp\n     LEFT JOIN (\n                  SELECT a.fromUtc as `from`, MIN(b.fromUtc) as `to`, a.deviceId as devId\n                    FROM devicePricePlanComputed a\n              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId\n                WHERE a.isDisabled = 0\n                AND b.isDisabled = 0\n                GROUP BY a.deviceId, a.fromUtc\n     ) dates ON dates.`from` = dp.fromUtc AND dates.devId = dp.deviceId\n     WHERE (dates.`to` >= ? OR dates.`to` IS NULL)\n     AND dp.deviceId = ?\n     AND dp.isDisabled = 0\n    ")
    // The `<` and `>=` tests compare the text written by InstantConverter, so plan order follows
    // that text's order. Disabled plans are filtered on both sides of the subquery, so they
    // neither end an earlier plan nor appear in the result. Two plans with the same fromUtc both
    // receive the same `to`.
    try {
      // A null converted bound makes "dates.`to` >= NULL" false, so only open plans are kept.
      val _tmpFrom: String? = InstantConverter.instantToString(from)
      if (_tmpFrom == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmpFrom)
      }
      _stmt.bindText(2, device)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      // `to` comes from the subquery alias. SELECT * also returns that subquery's `from` and devId
      // columns, which is why names, not positions, are used.
      val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _result: MutableList<PricePlanData> = mutableListOf()
      while (_stmt.step()) {
        val _tmpFromUtc: Instant = InstantConverter.fromString(
            if (_stmt.isNull(_columnIndexOfFromUtc)) null else _stmt.getText(_columnIndexOfFromUtc))
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        // `to` is the only nullable time here. For the latest plan it is NULL and stays null
        // instead of raising an error.
        val _tmpTo: Instant? = InstantConverter.fromString(
            if (_stmt.isNull(_columnIndexOfTo)) null else _stmt.getText(_columnIndexOfTo))
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice))
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        // PricePlanData takes only a subset of the columns. created and the two flags are read by
        // the query but not mapped.
        _result.add(PricePlanData(
            id = _stmt.getText(_columnIndexOfId),
            deviceId = _stmt.getText(_columnIndexOfDeviceId),
            fromUtc = _tmpFromUtc,
            to = _tmpTo,
            name = _stmt.getText(_columnIndexOfName),
            type = __DevicePricePlanType_stringToEnum(_stmt.getText(_columnIndexOfType)),
            price = _tmpPrice,
        ))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every utility plan. Observers of devicePricePlanUtility then re-emit.
   */
  public override suspend fun deleteUtilityPricePlans(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM devicePricePlanUtility")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits all utility plans, across every provider, and re-emits after any change to
   * devicePricePlanUtility.
   */
  public override fun observeUtilityPricePlans(): Flow<List<DevicePricePlanUtilityEntity>> =
      createFlow(__db, false, arrayOf("devicePricePlanUtility")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM devicePricePlanUtility")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
      val _columnIndexOfUtilityType: Int = getColumnIndexOrThrow(_stmt, "utilityType")
      val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfUnitType: Int = getColumnIndexOrThrow(_stmt, "unitType")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _result: MutableList<DevicePricePlanUtilityEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        // A NULL provider is kept as null. Unlike the converted fields, it does not stop the
        // query.
        val _tmpProvider: String? =
            if (_stmt.isNull(_columnIndexOfProvider)) null else _stmt.getText(_columnIndexOfProvider)
        val _tmpUtilityType: UtilityType =
            __UtilityType_stringToEnum(_stmt.getText(_columnIndexOfUtilityType))
        val _tmpFromText: String? =
            if (_stmt.isNull(_columnIndexOfFrom)) null else _stmt.getText(_columnIndexOfFrom)
        // The start date must parse to a LocalDate, otherwise the whole emission fails with an
        // IllegalStateException.
        val _tmpFrom: LocalDate = LocalDateConverter.fromString(_tmpFromText)
            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        val _tmpPriceText: String? =
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice)
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(_tmpPriceText)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        // Unit text is matched exactly against the DeviceUnit names. Any other text throws
        // IllegalArgumentException.
        val _tmpUnitType: DeviceUnit =
            __DeviceUnit_stringToEnum(_stmt.getText(_columnIndexOfUnitType))
        val _tmpCreatedText: String? =
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated)
        val _tmpCreated: Instant = InstantConverter.fromString(_tmpCreatedText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        _result.add(
          DevicePricePlanUtilityEntity(
            id = _tmpId,
            provider = _tmpProvider,
            utilityType = _tmpUtilityType,
            from = _tmpFrom,
            price = _tmpPrice,
            unitType = _tmpUnitType,
            created = _tmpCreated,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Overload without a device filter. It emits the user plans of all devices using the same row
   * mapping as the per-device version.
   */
  public override fun observeUserPricePlans(): Flow<List<DevicePricePlanUserEntity>> =
      createFlow(__db, false, arrayOf("devicePricePlanUser")) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM devicePricePlanUser")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
      val _result: MutableList<DevicePricePlanUserEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: String = _stmt.getText(_columnIndexOfId)
        val _tmpDeviceId: String = _stmt.getText(_columnIndexOfDeviceId)
        val _tmpFromUtcText: String? =
            if (_stmt.isNull(_columnIndexOfFromUtc)) null else _stmt.getText(_columnIndexOfFromUtc)
        val _tmpFromUtc: Instant = InstantConverter.fromString(_tmpFromUtcText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        val _tmpName: String = _stmt.getText(_columnIndexOfName)
        val _tmpType: DevicePricePlanType =
            __DevicePricePlanType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpPriceText: String? =
            if (_stmt.isNull(_columnIndexOfPrice)) null else _stmt.getText(_columnIndexOfPrice)
        val _tmpPrice: BigDecimal = BigDecimalConverter.toBigDecimal(_tmpPriceText)
            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
        val _tmpCreatedText: String? =
            if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated)
        val _tmpCreated: Instant = InstantConverter.fromString(_tmpCreatedText)
            ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        _result.add(
          DevicePricePlanUserEntity(
            id = _tmpId,
            deviceId = _tmpDeviceId,
            fromUtc = _tmpFromUtc,
            name = _tmpName,
            type = _tmpType,
            price = _tmpPrice,
            created = _tmpCreated,
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  // The save methods run the interface's default implementations inside one transaction.
  public override suspend fun saveUserPricePlans(deviceId: String?, devicePricePlans:
      List<DevicePricePlanUserEntity>): Unit = performInTransactionSuspending(__db) {
    // If the default implementation throws, the transaction rolls back, so its deletes and inserts
    // are all undone together.
    super@DeviceConfigurationsDao_Impl.saveUserPricePlans(deviceId, devicePricePlans)
  }

  public override suspend fun saveUtilityPricePlans(devicePricePlansDefault:
      List<DevicePricePlanUtilityEntity>): Unit = performInTransactionSuspending(__db) {
    // Atomic wrapper around the interface's utility-plan save. Flows observing the table emit
    // after the commit, not after each step inside it.
    super@DeviceConfigurationsDao_Impl.saveUtilityPricePlans(devicePricePlansDefault)
  }

  public override suspend fun saveComputedPricePlans(devicePricePlansDefault:
      List<DevicePricePlanComputedEntity>): Unit = performInTransactionSuspending(__db) {
    // Same wrapping for computed plans, so observePricePlansDataFrom does not see a half-replaced
    // set.
    super@DeviceConfigurationsDao_Impl.saveComputedPricePlans(devicePricePlansDefault)
  }

  /**
   * The when covers every constant with no else branch. A new DevicePricePlanType constant
   * therefore stops this from compiling until it is mapped here, but the reverse map in the
   * companion must be extended by hand.
   */
  private fun __DevicePricePlanType_enumToString(_value: DevicePricePlanType): String = when (_value)
      {
    DevicePricePlanType.VARIABLE -> "VARIABLE"

    DevicePricePlanType.FIXED -> "FIXED"

    DevicePricePlanType.FLAT_RATE -> "FLAT_RATE"
  }

  /**
   * Writes UtilityType as its constant name. It must stay in step with __UtilityType_stringToEnum,
   * or stored rows will throw on read.
   */
  private fun __UtilityType_enumToString(_value: UtilityType): String = when (_value) {
    UtilityType.ELECTRICITY -> "ELECTRICITY"

    UtilityType.GAS -> "GAS"

    UtilityType.WATER -> "WATER"

    UtilityType.DISTRICT_HEATING -> "DISTRICT_HEATING"
  }

  /**
   * Writes DeviceUnit as its constant name. Reading back relies on the companion map matching the
   * same text.
   */
  private fun __DeviceUnit_enumToString(_value: DeviceUnit): String = when (_value) {
    DeviceUnit.LITER -> "LITER"

    DeviceUnit.CUBIC_METER -> "CUBIC_METER"

    DeviceUnit.KWH -> "KWH"

    DeviceUnit.MWH -> "MWH"

    DeviceUnit.GJ -> "GJ"
  }

  /**
   * Exposes the text-to-enum maps so other code can parse stored names with the same exact-match
   * rules used when reading rows.
   */
  public companion object {
    /**
     * Reports no converter classes. The converters here are called directly as objects rather than
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * parsePricePlanType and stringToDevicePricePlanType both delegate to the same map, so they
     * always return the same result or throw the same error.
     */
    public fun parsePricePlanType(_value: String): DevicePricePlanType = __DevicePricePlanType_stringToEnum(_value)

    public fun stringToDevicePricePlanType(_value: String): DevicePricePlanType = __DevicePricePlanType_stringToEnum(_value)

    public fun parseUtilityType(_value: String): UtilityType = __UtilityType_stringToEnum(_value)

    public fun parseDeviceUnit(_value: String): DeviceUnit = __DeviceUnit_stringToEnum(_value)

    /**
     * Matches case-sensitively. "FLAT_RATE" maps to FLAT_RATE, while "Flat_Rate" or an empty
     * string reaches else and throws IllegalArgumentException naming the value.
     */
    private fun __DevicePricePlanType_stringToEnum(_value: String): DevicePricePlanType = when (_value) {
      "VARIABLE" -> DevicePricePlanType.VARIABLE

      "FIXED" -> DevicePricePlanType.FIXED

      "FLAT_RATE" -> DevicePricePlanType.FLAT_RATE

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * The branch order differs from the enum's, but matching is by exact text, so order has no
     * effect on results.
     */
    private fun __DeviceUnit_stringToEnum(_value: String): DeviceUnit = when (_value) {
      "GJ" -> DeviceUnit.GJ

      "KWH" -> DeviceUnit.KWH

      "MWH" -> DeviceUnit.MWH

      "LITER" -> DeviceUnit.LITER

      "CUBIC_METER" -> DeviceUnit.CUBIC_METER

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Shares the failure rule of the other maps: any name not listed throws. A UtilityType added
     * later would compile here yet fail on read until it is listed.
     */
    private fun __UtilityType_stringToEnum(_value: String): UtilityType = when (_value) {
      "ELECTRICITY" -> UtilityType.ELECTRICITY

      "GAS" -> UtilityType.GAS

      "WATER" -> UtilityType.WATER

      "DISTRICT_HEATING" -> UtilityType.DISTRICT_HEATING

      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
