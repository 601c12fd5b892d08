/*
 * Reads and writes hourly electricity prices for a location through Room connections. Each method
 * prepares one SQL statement and binds its arguments, with instants turned into InstantConverter
 * text. It then steps the result rows and maps their columns back into ElectricityPriceEntity or
 * ComputedElectricityPriceDto. Suspending reads and the insert run through performSuspending. The
 * observing methods build Flows with createFlow, which rerun the query whenever one of the listed
 * tables changes. Entity reads rebuild amounts through BigDecimalConverter and throw on any value
 * that converts to null, while the computed query returns its amounts as doubles.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import java.time.Instant
import kotlin.reflect.KClass

/**
 * Every query and insert of this object runs against the database passed in here.
 */
@Suppress("UNCHECKED_CAST")
class ElectricityPriceDao_Impl(database: RoomDatabase) : ElectricityPriceDao {
  /**
   * Shared by all methods; it supplies connections to performSuspending and the change tracking
   * that createFlow listens to.
   */
  private val database: RoomDatabase

  /**
   * Built once in init and reused by every insertHourlyTariffs call; its statement text comes from
   * ElectricityPriceInsertAdapter.createQuery.
   */
  private val insertAdapter: EntityInsertAdapter<ElectricityPriceEntity>
  init {
    this.database = database
    this.insertAdapter = ElectricityPriceInsertAdapter()
  }

  /**
   * Returns every stored hour for the location whose start is at or after fromUtcInclusive, oldest
   * first, and an empty list when nothing matches.
   */
  override suspend fun getHourlyTariffs(locationId: String, fromUtcInclusive: Instant):
      List<ElectricityPriceEntity> {
    // The true and false flags make this a read-only access outside a transaction.
    return performSuspending(database, true, false) { _connection ->
      val _sql: String =
          buildString {
        // Both >= and ORDER BY compare fromUtc as the text written by InstantConverter, so the
        // results follow the ordering of that text.
        append("SELECT * FROM electricityPrice WHERE locationId = ? AND fromUtc >= ? ORDER BY fromUtc")
      }

      // use closes the statement even when a column lookup or one of the requireNotNull checks
      // below throws.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        // The bound value uses the same text form that the insert adapter stores, so the
        // comparison is text against text.
        val _tmpFromUtcInclusive: String? =
            InstantConverter.instantToString(fromUtcInclusive)
        // If the converter yields null, NULL is bound, and in SQL fromUtc >= NULL is never true,
        // so no row matches.
        if (_tmpFromUtcInclusive == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromUtcInclusive)
        }
        // Each index is looked up once by name before stepping. A missing column throws here
        // rather than yielding shifted values, so SELECT * must keep returning these names.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
        val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricity")
        val _columnIndexOfPriceElectricityPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricityPercentage")
        val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
        val _columnIndexOfPriceTransportPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTransportPercentage")
        val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
        val _columnIndexOfPriceTaxesPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTaxesPercentage")
        val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
        val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, so an empty match
        // leaves _result empty.
        while (_stmt.step()) {
          val _item: ElectricityPriceEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpFromUtc: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFromUtc)
          // Text that the converter cannot turn into an Instant stops the whole read with
          // IllegalArgumentException; the row is not skipped.
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmp)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpToUtc: Instant
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfToUtc)
          _tmpToUtc = requireNotNull(InstantConverter.fromString(_tmp_1)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpPriceElectricity: BigDecimal
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPriceElectricity)
          // Amounts are stored as text and rebuilt as BigDecimal, keeping their exact digits; the
          // same null check applies.
          _tmpPriceElectricity = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_2)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceElectricityPercentage: Double
          // Percentages are stored with bindDouble and read straight back as Double, with no
          // converter involved.
          _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
          val _tmpPriceTransport: BigDecimal
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfPriceTransport)
          _tmpPriceTransport = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_3)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTransportPercentage: Double
          _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
          val _tmpPriceTaxes: BigDecimal
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPriceTaxes)
          _tmpPriceTaxes = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_4)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTaxesPercentage: Double
          _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
          val _tmpPriceInTotal: BigDecimal
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPriceInTotal)
          _tmpPriceInTotal = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_5)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          // The arguments are positional and must follow the constructor order of
          // ElectricityPriceEntity. Swapping two BigDecimal or two Double arguments would still
          // compile.
          _item =
              ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs the same query as getHourlyTariffs but as a Flow: it runs on collection and again after
   * every change to electricityPrice, and each run emits the whole fresh list.
   */
  override fun getHourlyTariffsAsFlowFromInstant(locationId: String, fromUtcInclusive: Instant?):
      Flow<List<ElectricityPriceEntity>> {
    val _sql: String =
        "SELECT * FROM electricityPrice WHERE locationId = ? AND fromUtc >= ? ORDER BY fromUtc"
    // The table list decides which writes trigger a rerun; a write to any other table emits
    // nothing here.
    return createFlow(database, false, arrayOf("electricityPrice")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        val _tmpFromUtcInclusive: String? = InstantConverter.instantToString(fromUtcInclusive)
        if (_tmpFromUtcInclusive == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromUtcInclusive)
        }
        // The mapping below repeats the one in getHourlyTariffs column by column, so a column
        // change must be made in all four entity readers of this class.
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
        val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
        val _columnIndexOfPriceElectricityPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricityPercentage")
        val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
        val _columnIndexOfPriceTransportPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTransportPercentage")
        val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
        val _columnIndexOfPriceTaxesPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTaxesPercentage")
        val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
        val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ElectricityPriceEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpFromUtc: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFromUtc)
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmp)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpToUtc: Instant
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfToUtc)
          _tmpToUtc = requireNotNull(InstantConverter.fromString(_tmp_1)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpPriceElectricity: BigDecimal
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPriceElectricity)
          _tmpPriceElectricity = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_2)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceElectricityPercentage: Double
          _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
          val _tmpPriceTransport: BigDecimal
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfPriceTransport)
          _tmpPriceTransport = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_3)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTransportPercentage: Double
          _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
          val _tmpPriceTaxes: BigDecimal
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPriceTaxes)
          _tmpPriceTaxes = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_4)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTaxesPercentage: Double
          _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
          val _tmpPriceInTotal: BigDecimal
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPriceInTotal)
          _tmpPriceInTotal = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_5)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          _item =
              ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits 1 while the location has at least one price row and 0 otherwise, and re-evaluates after
   * each change to electricityPrice.
   */
  override fun hasNortaVelAsFlow(locationId: String): Flow<Int> {
    // EXISTS stops at the first matching row and always returns exactly one row holding 0 or 1.
    val _sql: String = "SELECT EXISTS(SELECT * FROM electricityPrice WHERE locationId = ?)"
    return createFlow(database, false, arrayOf("electricityPrice")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        val _result: Int
        // Because EXISTS always yields a row, the error branch is only reached if step returns
        // nothing at all.
        if (_stmt.step()) {
          val _tmp: Int
          // The flag comes back as a 64-bit integer in column 0 and is narrowed to Int; 0 and 1
          // survive this unchanged.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          error("No data returned from query.")
        }
        _result
      }
    }
  }

  /**
   * The false and true flags run all rows in one write transaction, so a failing bind or insert
   * rolls back the whole list. Each entity replaces any row with the same locationId and fromUtc,
   * and an empty list writes nothing.
   */
  override suspend fun insertHourlyTariffs(tariffs: List<ElectricityPriceEntity>): Unit =
      performSuspending(database, false, true) { _connection ->
    insertAdapter.insert(_connection, tariffs)
  }

  /**
   * Observes the location's price rows with the price plan in force at each hour applied,
   * rerunning on changes to devices, devicePricePlanComputed or electricityPrice. These three
   * names must cover every table the SQL reads, or changes to an unlisted table would not re-emit.
   */
  override fun observeComputedElectricitySpotPrices(
    locationId: String,
    fromUtcInclusive: Instant?,
    utilityTypeElectricity: UtilityType,
    devicePricePlanTypeFixed: DevicePricePlanType,
    devicePricePlanTypeVariable: DevicePricePlanType,
  ): Flow<List<ComputedElectricityPriceDto>> =
      createFlow(database, false, arrayOf("devices", "devicePricePlanComputed", "electricityPrice")) { _connection ->
    val _stmt = _connection.prepare(COMPUTED_SPOT_PRICES)
    // The finally block closes the statement even when binding, a column lookup or fromDbValue
    // throws.
    try {
      // Placeholders are numbered in their order in COMPUTED_SPOT_PRICES. Numbers 1 and 2 pick the
      // devices, 3 and 5 take the plan type that replaces the spot price, 4 and 6 the type that
      // adds a markup, and 7 filters price rows by location.
      _stmt.bindText(1, locationId)
      // The enum constant's name is the text compared with devices.type.
      _stmt.bindText(2, utilityTypeElectricity.name)
      _stmt.bindText(3, toDbValue(devicePricePlanTypeFixed))
      _stmt.bindText(4, toDbValue(devicePricePlanTypeVariable))
      _stmt.bindText(5, toDbValue(devicePricePlanTypeFixed))
      _stmt.bindText(6, toDbValue(devicePricePlanTypeVariable))
      _stmt.bindText(7, locationId)
      // A null bound makes "? IS NULL" true, so every price row of the location is kept.
      val _tmpFrom: String? = InstantConverter.instantToString(fromUtcInclusive)
      // Indexes 8 and 9 carry the same start bound, once for the IS NULL test and once for the >=
      // comparison, so both must receive the same value.
      for (_index in 8..9) {
        if (_tmpFrom == null) _stmt.bindNull(_index) else _stmt.bindText(_index, _tmpFrom)
      }
      // Only these three indexes are resolved before the loop; the other four columns are looked
      // up by name on each row.
      val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
      val _columnIndexOfPriceMarkup: Int = getColumnIndexOrThrow(_stmt, "priceMarkup")
      val _columnIndexOfPricePlanType: Int = getColumnIndexOrThrow(_stmt, "pricePlanType")
      val _result: MutableList<ComputedElectricityPriceDto> = mutableListOf()
      while (_stmt.step()) {
        // Unlike the entity readers, amounts come back as Double through getDouble. priceMarkup is
        // null unless a variable plan covers the hour, pricePlanType is null when no plan covers
        // it, and unknown plan text makes fromDbValue throw.
        _result.add(ComputedElectricityPriceDto(
            fromUtc = InstantConverter.fromString(_stmt.getText(_columnIndexOfFromUtc))
                ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
            priceElectricity = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "priceElectricity")),
            priceTransport = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "priceTransport")),
            priceTaxes = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "priceTaxes")),
            priceMarkup = if (_stmt.isNull(_columnIndexOfPriceMarkup)) null else _stmt.getDouble(_columnIndexOfPriceMarkup),
            priceInTotal = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "priceInTotal")),
            pricePlanType = if (_stmt.isNull(_columnIndexOfPricePlanType)) null else fromDbValue(_stmt.getText(_columnIndexOfPricePlanType)),
        ))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /** Emits null when the location has no price, although the declared element type is non-null. */
  override fun observeLatestElectricityPrice(locationId: String):
      Flow<ElectricityPriceEntity> {
    // Sorting newest first with LIMIT 1 selects the row with the latest start for the location, by
    // the text order of fromUtc.
    val _sql: String = """
        |SELECT * FROM electricityPrice
        |        WHERE locationId = ?
        |        ORDER BY fromUtc DESC
        |        LIMIT 1
        """.trimMargin()
    // The query reruns after each write to electricityPrice, so inserting a newer hour makes the
    // Flow emit that row.
    return createFlow(database, false, arrayOf("electricityPrice")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
        val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
        val _columnIndexOfPriceElectricityPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricityPercentage")
        val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
        val _columnIndexOfPriceTransportPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTransportPercentage")
        val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
        val _columnIndexOfPriceTaxesPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTaxesPercentage")
        val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
        val _result: ElectricityPriceEntity?
        if (_stmt.step()) {
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpFromUtc: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFromUtc)
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmp)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpToUtc: Instant
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfToUtc)
          _tmpToUtc = requireNotNull(InstantConverter.fromString(_tmp_1)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpPriceElectricity: BigDecimal
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPriceElectricity)
          _tmpPriceElectricity = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_2)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceElectricityPercentage: Double
          _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
          val _tmpPriceTransport: BigDecimal
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfPriceTransport)
          _tmpPriceTransport = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_3)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTransportPercentage: Double
          _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
          val _tmpPriceTaxes: BigDecimal
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPriceTaxes)
          _tmpPriceTaxes = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_4)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTaxesPercentage: Double
          _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
          val _tmpPriceInTotal: BigDecimal
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPriceInTotal)
          _tmpPriceInTotal = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_5)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          // The constructor order here is the same as in the list readers, so any reordering must
          // be made in all of them.
          _result =
              ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal)
        } else {
          _result = null
        }
        _result
      }
    } as Flow<ElectricityPriceEntity>
  }

  /**
   * Reads the half-open range, with fromUtc at or after fromUtcInclusive and before
   * toUtcExclusive, oldest first. For example, 10:00 to 13:00 returns the rows starting at 10:00,
   * 11:00 and 12:00 but not 13:00; equal bounds give an empty list.
   */
  override suspend fun getHourlyTariffs(
    locationId: String,
    fromUtcInclusive: Instant,
    toUtcExclusive: Instant,
  ): List<ElectricityPriceEntity> {
    return performSuspending(database, true, false) { _connection ->
      val _sql: String =
          buildString {
        append("SELECT * FROM electricityPrice WHERE locationId = ? AND fromUtc >= ? AND fromUtc < ? ORDER BY fromUtc")
      }

      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, locationId)
        _argIndex = 2
        val _tmpFromUtcInclusive: String? =
            InstantConverter.instantToString(fromUtcInclusive)
        if (_tmpFromUtcInclusive == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromUtcInclusive)
        }
        // The upper bound takes the third placeholder and is converted the same way, so both ends
        // compare as stored text.
        _argIndex = 3
        val _tmpToUtcExclusive: String? = InstantConverter.instantToString(toUtcExclusive)
        if (_tmpToUtcExclusive == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpToUtcExclusive)
        }
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
        val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
        val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
        val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricity")
        val _columnIndexOfPriceElectricityPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceElectricityPercentage")
        val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
        val _columnIndexOfPriceTransportPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTransportPercentage")
        val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
        val _columnIndexOfPriceTaxesPercentage: Int = getColumnIndexOrThrow(_stmt,
            "priceTaxesPercentage")
        val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
        val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
        // Rows already arrive in range and in order from SQL; the loop only maps them.
        while (_stmt.step()) {
          val _item: ElectricityPriceEntity
          val _tmpLocationId: String
          _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
          val _tmpFromUtc: Instant
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfFromUtc)
          _tmpFromUtc = requireNotNull(InstantConverter.fromString(_tmp)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpToUtc: Instant
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfToUtc)
          _tmpToUtc = requireNotNull(InstantConverter.fromString(_tmp_1)) {
            "Expected NON-NULL 'java.time.Instant', but it was NULL."
          }
          val _tmpPriceElectricity: BigDecimal
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPriceElectricity)
          _tmpPriceElectricity = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_2)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceElectricityPercentage: Double
          _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
          val _tmpPriceTransport: BigDecimal
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfPriceTransport)
          _tmpPriceTransport = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_3)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTransportPercentage: Double
          _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
          val _tmpPriceTaxes: BigDecimal
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPriceTaxes)
          _tmpPriceTaxes = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_4)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          val _tmpPriceTaxesPercentage: Double
          _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
          val _tmpPriceInTotal: BigDecimal
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfPriceInTotal)
          _tmpPriceInTotal = requireNotNull(BigDecimalConverter.toBigDecimal(_tmp_5)) {
            "Expected NON-NULL 'java.math.BigDecimal', but it was NULL."
          }
          _item =
              ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Holds the computed spot-price SQL and the text mapping for DevicePricePlanType that its binds
   * and results use.
   */
  companion object {
    /**
     * _deviceIds picks the non-producing devices of the location and type. _pricePlans gives each
     * enabled plan row the next enabled start of the same device as toUtc, or NULL for the last
     * one, so starts at 00:00 and 12:00 become [00:00, 12:00) and [12:00, open). Take spot 0.20,
     * transport 0.05 and taxes 0.10: a variable plan of 0.03 gives a total of 0.38, a fixed plan
     * of 0.25 gives 0.40, and no plan or a flat-rate plan gives 0.35.
     */
    private const val COMPUTED_SPOT_PRICES: String =
        "\n        WITH\n        _deviceIds AS (\n          SELECT deviceId\n          FROM devices\n          WHERE devices.locationId = ?\n          AND devices.type = ?\n          AND devices.isProducing = 0\n        ),\n        \n        _pricePlans AS (\n          SELECT\n          t1.*,\n          t2.toUtc AS toUtc\n          FROM devicePricePlanComputed t1\n               LEFT JOIN (\n                  SELECT a.fromUtc as fromUtc, MIN(b.fromUtc) as `toUtc`, a.deviceId as deviceId\n                    FROM devicePricePlanComputed a\n              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId\n                WHERE a.isDisabled = 0\n                AND b.isDisabled = 0\n                AND a.deviceId IN _deviceIds\n                AND b.deviceId IN _deviceIds\n                GROUP BY a.deviceId, a.fromUtc\n              ) t2 ON t2.`fromUtc` = t1.fromUtc AND t2.deviceId = t1.deviceId\n        WHERE (t2.toUtc >= \"0\" OR t2.toUtc IS NULL)\n        AND t1.deviceId IN _deviceIds\n        AND t1.isDisabled = 0\n        )\n\n        SELECT electricityPrice.fromUtc,\n          (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE priceElectricity END) AS 'priceElectricity',\n          priceTransport,\n          priceTaxes,\n          CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE NULL END AS 'priceMarkup',\n          _pricePlans.type AS 'pricePlanType',\n          priceTransport + priceTaxes + (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE priceElectricity END) \n            + (CASE WHEN _pricePlans.type = ? THEN _pricePlans.price ELSE 0 END) AS 'priceInTotal'\n        FROM electricityPrice\n        LEFT JOIN _pricePlans ON electricityPrice.fromUtc >= _pricePlans.fromUtc AND (_pricePlans.toUtc IS NULL OR electricityPrice.fromUtc < _pricePlans.toUtc)\n        WHERE locationId = ?\n        AND (? IS NULL\n        OR electricityPrice.fromUtc >= ?)\n    "

    /**
     * Returns an empty list, since InstantConverter and BigDecimalConverter are called directly as
     * objects in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Maps each constant to its own name. The when is exhaustive, so adding a constant breaks
     * compilation until a branch is added here.
     */
    public fun toDbValue(`value`: DevicePricePlanType): String = when (`value`) {
      DevicePricePlanType.VARIABLE -> "VARIABLE"
      DevicePricePlanType.FIXED -> "FIXED"
      DevicePricePlanType.FLAT_RATE -> "FLAT_RATE"
    }

    /**
     * Reverses toDbValue. Any other text, including a different letter case, throws
     * IllegalArgumentException, which propagates out of the computed-price query.
     */
    public fun fromDbValue(`value`: String): DevicePricePlanType = when (`value`) {
      "VARIABLE" -> DevicePricePlanType.VARIABLE
      "FIXED" -> DevicePricePlanType.FIXED
      "FLAT_RATE" -> DevicePricePlanType.FLAT_RATE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
