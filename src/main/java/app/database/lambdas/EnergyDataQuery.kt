/*
 * Runs one of six fixed, read-only SQL queries on a SQLite connection and maps the result rows
 * into entity objects for electricity consumption, electricity prices, heating utilisation
 * ("bravaVan" rows) or CO2 values with their energy origins. A single EnergyDataQuery instance
 * carries one text id, a start and end Instant, and an index that picks the query; calling it with
 * a connection prepares the statement, binds the parameters in placeholder order, and walks the
 * rows. Timestamps are bound and read as text produced by InstantConverter, so every range filter
 * and ORDER BY compares that text form. The return type is Any?, so each caller must cast to the
 * list, nullable entity or map that its chosen index produces.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.norriria.watts.core.database.entity.environment.Co2Entity
import com.norriria.watts.core.database.entity.environment.EnergyOriginEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.core.database.legacy.entity.BravaVanEntity
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.location.LocationId
import java.math.BigDecimal
import java.time.Instant

/**
 * Holds the query inputs as immutable properties; id is bound as a device id or a location id
 * depending on the branch, and start and end bound the period. Nothing is cached between calls, so
 * the same instance can be invoked again on another connection and prepares a fresh statement each
 * time.
 */
class EnergyDataQuery(
   val id: String,
   val start: Instant,
   val end: Instant,
   val index: Int,
) : Function1<SQLiteConnection, Any?> {
   /**
    * Dispatches on index: 1 and 0 return consumption lists, 2 a price list, 3 a single nullable
    * heating row, 4 a heating list, and any other Int (for example 5 or -1) falls to the CO2
    * branch returning a map. Each branch closes its statement through use, so the statement is
    * released even when a column lookup or a null check throws.
    */
   override operator fun invoke(caller: SQLiteConnection): Any? = when (index) {
      1 -> {
         // Consumptions of a device between two dates
         val sql = "SELECT * FROM electricityConsumptions WHERE deviceId = ? AND startDate >= ? AND endDate <= ? ORDER by startDate"
         // Placeholder positions are 1-based, so the device id goes to 1, start to 2 and end to 3
         // in the order the ? marks appear in the SQL text.
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, id)
            _argIndex = 2
            // When the converter yields null the parameter is bound as SQL NULL; any comparison
            // against NULL is not true, so the WHERE clause then matches no rows and the branch
            // returns an empty list.
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            val _tmp_1: String? = InstantConverter.instantToString(end)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            // Columns are resolved by name once, before stepping, and getColumnIndexOrThrow throws
            // if the table lacks a name, so renaming a column in the schema breaks this branch at
            // the first call rather than on some row.
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
            val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
            val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnForecastValue")
            val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
            val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
            val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: MutableList<ElectricityConsumptionEntity> = mutableListOf()
            // Each step advances one row; a period with no matching consumption simply leaves the
            // list empty instead of returning null.
            while (_stmt.step()) {
               val _item: ElectricityConsumptionEntity
               val _tmpDeviceId: String
               // deviceId is read without an isNull check because the entity takes a non-null
               // String here.
               _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
               val _tmpAlwaysOnValue: Double?
               if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
                  _tmpAlwaysOnValue = null
               } else {
                  _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
               }
               val _tmpAlwaysOnForecastValue: Double?
               if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
                  _tmpAlwaysOnForecastValue = null
               } else {
                  _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
               }
               val _tmpStartDate: Instant
               val _tmp_2: String?
               if (_stmt.isNull(_columnIndexOfStartDate)) {
                  _tmp_2 = null
               } else {
                  _tmp_2 = _stmt.getText(_columnIndexOfStartDate)
               }
               val _tmp_3: Instant? = InstantConverter.fromString(_tmp_2)
               // startDate is mandatory for the entity: a NULL column, or text the converter turns
               // into null, raises IllegalStateException via error and aborts the whole query
               // instead of skipping the row.
               if (_tmp_3 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpStartDate = _tmp_3
               }
               val _tmpEndDate: Instant?
               val _tmp_4: String?
               if (_stmt.isNull(_columnIndexOfEndDate)) {
                  _tmp_4 = null
               } else {
                  _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
               }
               // endDate stays nullable, yet rows whose endDate is NULL never reach this point,
               // because the SQL test endDate <= ? is not true for NULL; only the mapping
               // tolerates null.
               _tmpEndDate = InstantConverter.fromString(_tmp_4)
               val _tmpForecastValue: Double?
               if (_stmt.isNull(_columnIndexOfForecastValue)) {
                  _tmpForecastValue = null
               } else {
                  _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
               }
               val _tmpValue: Double?
               if (_stmt.isNull(_columnIndexOfValue)) {
                  _tmpValue = null
               } else {
                  _tmpValue = _stmt.getDouble(_columnIndexOfValue)
               }
               // Arguments are positional, so the order deviceId, alwaysOn, alwaysOnForecast,
               // start, end, forecast, value must match the entity constructor exactly; swapping
               // two Double? arguments would still compile.
               _item = ElectricityConsumptionEntity(_tmpDeviceId,_tmpAlwaysOnValue,_tmpAlwaysOnForecastValue,_tmpStartDate,_tmpEndDate,_tmpForecastValue,_tmpValue)
               _result.add(_item)
            }
            _result
         }
      }
      // Unlike index 1, this range is half-open on startDate only: with start 00:00 and end 01:00,
      // a row starting at 00:00 is kept and one starting at 01:00 is dropped, and endDate is not
      // filtered at all.
      0 -> {
         // Consumptions of a device joined with the prices of its location
         val sql = """
        |SELECT electricityConsumptions.*, priceData.priceElectricity as 'priceElectricity', priceData.priceTransport as 'priceTransport', priceData.priceTaxes as 'priceTaxes', priceData.priceInTotal as 'priceInTotal' FROM electricityConsumptions LEFT JOIN (SELECT * FROM electricityPrice where electricityPrice.locationId = (SELECT locationId from devices where deviceId = ?)) as priceData ON priceData.fromUtc = electricityConsumptions.startDate WHERE electricityConsumptions.deviceId = ? AND electricityConsumptions.startDate >= ? AND electricityConsumptions.startDate < ? ORDER BY startDate
        """.trimMargin()
         // The SQL holds four placeholders: the device id inside the location subquery, the device
         // id in the outer WHERE, then start and end. The LEFT JOIN keeps every consumption row; a
         // row gets prices only when a price for the device's location has fromUtc equal to its
         // startDate.
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            // The same id is bound twice because the subquery resolving the device's locationId
            // and the outer WHERE each need their own placeholder; if the device is missing from
            // devices, the subquery yields NULL and no price row joins.
            _stmt.bindText(_argIndex, id)
            _argIndex = 2
            _stmt.bindText(_argIndex, id)
            _argIndex = 3
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 4
            // end lands at position 4, after the two id bindings, which is why the start and end
            // positions differ from index 1.
            val _tmp_1: String? = InstantConverter.instantToString(end)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
            val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
            val _columnIndexOfAlwaysOnForecastValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnForecastValue")
            val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
            val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
            val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            // These names exist only through the aliases in the SELECT list; dropping an alias
            // such as as 'priceTaxes' would make the lookup throw.
            val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
            val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
            val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
            val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
            val _result: MutableList<ElectricityConsumptionWithPricingEntity> = mutableListOf()
            // Because of the LEFT JOIN, a consumption with no price at its startDate yields NULL
            // in all four price columns, which the loop below keeps as null rather than skipping
            // the row.
            while (_stmt.step()) {
               val _item: ElectricityConsumptionWithPricingEntity
               val _tmpConsumptionEntity: ElectricityConsumptionEntity
               val _tmpDeviceId: String
               _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
               val _tmpAlwaysOnValue: Double?
               if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
                  _tmpAlwaysOnValue = null
               } else {
                  _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
               }
               val _tmpAlwaysOnForecastValue: Double?
               if (_stmt.isNull(_columnIndexOfAlwaysOnForecastValue)) {
                  _tmpAlwaysOnForecastValue = null
               } else {
                  _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecastValue)
               }
               val _tmpStartDate: Instant
               val _tmp_2: String?
               if (_stmt.isNull(_columnIndexOfStartDate)) {
                  _tmp_2 = null
               } else {
                  _tmp_2 = _stmt.getText(_columnIndexOfStartDate)
               }
               val _tmp_3: Instant? = InstantConverter.fromString(_tmp_2)
               if (_tmp_3 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpStartDate = _tmp_3
               }
               val _tmpEndDate: Instant?
               val _tmp_4: String?
               if (_stmt.isNull(_columnIndexOfEndDate)) {
                  _tmp_4 = null
               } else {
                  _tmp_4 = _stmt.getText(_columnIndexOfEndDate)
               }
               _tmpEndDate = InstantConverter.fromString(_tmp_4)
               val _tmpForecastValue: Double?
               if (_stmt.isNull(_columnIndexOfForecastValue)) {
                  _tmpForecastValue = null
               } else {
                  _tmpForecastValue = _stmt.getDouble(_columnIndexOfForecastValue)
               }
               val _tmpValue: Double?
               if (_stmt.isNull(_columnIndexOfValue)) {
                  _tmpValue = null
               } else {
                  _tmpValue = _stmt.getDouble(_columnIndexOfValue)
               }
               // The consumption part is built first with the same rules as index 1, so a NULL
               // startDate still aborts the query here.
               _tmpConsumptionEntity = ElectricityConsumptionEntity(_tmpDeviceId,_tmpAlwaysOnValue,_tmpAlwaysOnForecastValue,_tmpStartDate,_tmpEndDate,_tmpForecastValue,_tmpValue)
               // Prices are read here with getDouble into Double?, while index 2 reads the same
               // electricityPrice columns as text and parses them to BigDecimal; the two branches
               // therefore hand back different numeric types for one stored value.
               val _tmpPriceInTotal: Double?
               if (_stmt.isNull(_columnIndexOfPriceInTotal)) {
                  _tmpPriceInTotal = null
               } else {
                  _tmpPriceInTotal = _stmt.getDouble(_columnIndexOfPriceInTotal)
               }
               val _tmpPriceElectricity: Double?
               if (_stmt.isNull(_columnIndexOfPriceElectricity)) {
                  _tmpPriceElectricity = null
               } else {
                  _tmpPriceElectricity = _stmt.getDouble(_columnIndexOfPriceElectricity)
               }
               val _tmpPriceTransport: Double?
               if (_stmt.isNull(_columnIndexOfPriceTransport)) {
                  _tmpPriceTransport = null
               } else {
                  _tmpPriceTransport = _stmt.getDouble(_columnIndexOfPriceTransport)
               }
               val _tmpPriceTaxes: Double?
               if (_stmt.isNull(_columnIndexOfPriceTaxes)) {
                  _tmpPriceTaxes = null
               } else {
                  _tmpPriceTaxes = _stmt.getDouble(_columnIndexOfPriceTaxes)
               }
               // The total price is passed before the three components, an order that differs from
               // the column lookup order above, so the constructor signature, not the SELECT list,
               // decides this sequence.
               _item = ElectricityConsumptionWithPricingEntity(_tmpConsumptionEntity,_tmpPriceInTotal,_tmpPriceElectricity,_tmpPriceTransport,_tmpPriceTaxes)
               _result.add(_item)
            }
            _result
         }
      }
      // Prices of one location whose fromUtc lies in the half-open range [start, end), oldest
      // first; toUtc is not compared with end, so a price starting just before end may run past
      // it.
      2 -> {
         // Prices of a location starting within a period
         val sql = "SELECT * FROM electricityPrice WHERE locationId = ? AND fromUtc >= ? AND fromUtc < ? ORDER BY fromUtc ASC"
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            // Here id is bound as a locationId, not a device id, so the caller chooses the meaning
            // of id through index.
            _stmt.bindText(_argIndex, id)
            _argIndex = 2
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            val _tmp_1: String? = InstantConverter.instantToString(end)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
            val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
            // toUtc is mandatory just like fromUtc: a NULL or unconvertible value aborts the whole
            // result with IllegalStateException.
            val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
            val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
            val _columnIndexOfPriceElectricityPercentage: Int = getColumnIndexOrThrow(_stmt, "priceElectricityPercentage")
            val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
            val _columnIndexOfPriceTransportPercentage: Int = getColumnIndexOrThrow(_stmt, "priceTransportPercentage")
            val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
            val _columnIndexOfPriceTaxesPercentage: Int = getColumnIndexOrThrow(_stmt, "priceTaxesPercentage")
            val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
            val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
            while (_stmt.step()) {
               val _item: ElectricityPriceEntity
               val _tmpLocationId: String
               _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
               val _tmpFromUtc: Instant
               val _tmp_2: String?
               if (_stmt.isNull(_columnIndexOfFromUtc)) {
                  _tmp_2 = null
               } else {
                  _tmp_2 = _stmt.getText(_columnIndexOfFromUtc)
               }
               val _tmp_3: Instant? = InstantConverter.fromString(_tmp_2)
               if (_tmp_3 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpFromUtc = _tmp_3
               }
               val _tmpToUtc: Instant
               val _tmp_4: String?
               if (_stmt.isNull(_columnIndexOfToUtc)) {
                  _tmp_4 = null
               } else {
                  _tmp_4 = _stmt.getText(_columnIndexOfToUtc)
               }
               val _tmp_5: Instant? = InstantConverter.fromString(_tmp_4)
               if (_tmp_5 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpToUtc = _tmp_5
               }
               // Each money amount is stored as text and turned into BigDecimal; if the column is
               // NULL or the converter returns null the query fails instead of defaulting to zero.
               val _tmpPriceElectricity: BigDecimal
               val _tmp_6: String?
               if (_stmt.isNull(_columnIndexOfPriceElectricity)) {
                  _tmp_6 = null
               } else {
                  _tmp_6 = _stmt.getText(_columnIndexOfPriceElectricity)
               }
               val _tmp_7: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_6)
               if (_tmp_7 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpPriceElectricity = _tmp_7
               }
               val _tmpPriceElectricityPercentage: Double
               // Percentages are plain Double values read straight from the column, without the
               // isNull branch used for the amounts.
               _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
               val _tmpPriceTransport: BigDecimal
               val _tmp_8: String?
               if (_stmt.isNull(_columnIndexOfPriceTransport)) {
                  _tmp_8 = null
               } else {
                  _tmp_8 = _stmt.getText(_columnIndexOfPriceTransport)
               }
               val _tmp_9: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_8)
               if (_tmp_9 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpPriceTransport = _tmp_9
               }
               val _tmpPriceTransportPercentage: Double
               _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
               val _tmpPriceTaxes: BigDecimal
               val _tmp_10: String?
               if (_stmt.isNull(_columnIndexOfPriceTaxes)) {
                  _tmp_10 = null
               } else {
                  _tmp_10 = _stmt.getText(_columnIndexOfPriceTaxes)
               }
               val _tmp_11: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_10)
               if (_tmp_11 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpPriceTaxes = _tmp_11
               }
               val _tmpPriceTaxesPercentage: Double
               _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
               val _tmpPriceInTotal: BigDecimal
               val _tmp_12: String?
               if (_stmt.isNull(_columnIndexOfPriceInTotal)) {
                  _tmp_12 = null
               } else {
                  _tmp_12 = _stmt.getText(_columnIndexOfPriceInTotal)
               }
               val _tmp_13: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_12)
               if (_tmp_13 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpPriceInTotal = _tmp_13
               }
               // Ten positional arguments alternate amount and percentage for electricity,
               // transport and taxes, then the total; keeping this pairing aligned with the
               // constructor matters because each pair mixes BigDecimal and Double.
               _item = ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal)
               _result.add(_item)
            }
            _result
         }
      }
      // The inner SELECT finds the greatest fromUtc for the device within [start, end); the outer
      // query then fetches the row with exactly that fromUtc, and LIMIT 1 keeps one if several
      // share it. If no row lies in the period, MAX gives NULL, fromUtc = NULL matches nothing,
      // and the branch returns null.
      3 -> {
         // Latest heating utilisation of a device within a period
         val sql = "SELECT * FROM bravaVan WHERE deviceId = ? AND fromUtc=(SELECT MAX(fromUtc) FROM bravaVan WHERE deviceId = ? AND fromUtc >= ? AND fromUtc < ?) LIMIT 1"
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            // id fills both the outer deviceId test and the one inside the subquery, so positions
            // 1 and 2 both carry it, with start at 3 and end at 4.
            _stmt.bindText(_argIndex, id)
            _argIndex = 2
            _stmt.bindText(_argIndex, id)
            _argIndex = 3
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 4
            val _tmp_1: String? = InstantConverter.instantToString(end)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
            val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
            val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
            val _columnIndexOfAvgInletTemp: Int = getColumnIndexOrThrow(_stmt, "avgInletTemp")
            val _columnIndexOfAvgOutletTemp: Int = getColumnIndexOrThrow(_stmt, "avgOutletTemp")
            val _columnIndexOfAvgExpectedOutletTemp: Int = getColumnIndexOrThrow(_stmt, "avgExpectedOutletTemp")
            val _columnIndexOfUtilisationValue: Int = getColumnIndexOrThrow(_stmt, "utilisationValue")
            val _columnIndexOfUtilisationStatus: Int = getColumnIndexOrThrow(_stmt, "utilisationStatus")
            // Starts as null so an empty result returns null instead of throwing; callers must
            // handle the missing case.
            var _result: BravaVanEntity? = null
            // step is called only once because LIMIT 1 allows at most one row.
            if (_stmt.step()) {
               val _tmpDeviceId: String
               _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
               val _tmpFromUtc: Instant
               val _tmp_2: Instant?
               val _tmp_3: String?
               if (_stmt.isNull(_columnIndexOfFromUtc)) {
                  _tmp_3 = null
               } else {
                  _tmp_3 = _stmt.getText(_columnIndexOfFromUtc)
               }
               _tmp_2 = InstantConverter.fromString(_tmp_3)
               if (_tmp_2 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpFromUtc = _tmp_2
               }
               val _tmpToUtc: Instant
               val _tmp_4: Instant?
               val _tmp_5: String?
               if (_stmt.isNull(_columnIndexOfToUtc)) {
                  _tmp_5 = null
               } else {
                  _tmp_5 = _stmt.getText(_columnIndexOfToUtc)
               }
               _tmp_4 = InstantConverter.fromString(_tmp_5)
               if (_tmp_4 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpToUtc = _tmp_4
               }
               // The three temperature averages and the utilisation value are optional and pass
               // through the converter's null result unchanged.
               val _tmpAvgInletTemp: BigDecimal?
               val _tmp_6: String?
               if (_stmt.isNull(_columnIndexOfAvgInletTemp)) {
                  _tmp_6 = null
               } else {
                  _tmp_6 = _stmt.getText(_columnIndexOfAvgInletTemp)
               }
               _tmpAvgInletTemp = BigDecimalConverter.toBigDecimal(_tmp_6)
               val _tmpAvgOutletTemp: BigDecimal?
               val _tmp_7: String?
               if (_stmt.isNull(_columnIndexOfAvgOutletTemp)) {
                  _tmp_7 = null
               } else {
                  _tmp_7 = _stmt.getText(_columnIndexOfAvgOutletTemp)
               }
               _tmpAvgOutletTemp = BigDecimalConverter.toBigDecimal(_tmp_7)
               val _tmpAvgExpectedOutletTemp: BigDecimal?
               val _tmp_8: String?
               if (_stmt.isNull(_columnIndexOfAvgExpectedOutletTemp)) {
                  _tmp_8 = null
               } else {
                  _tmp_8 = _stmt.getText(_columnIndexOfAvgExpectedOutletTemp)
               }
               _tmpAvgExpectedOutletTemp = BigDecimalConverter.toBigDecimal(_tmp_8)
               val _tmpUtilisationValue: BigDecimal?
               val _tmp_9: String?
               if (_stmt.isNull(_columnIndexOfUtilisationValue)) {
                  _tmp_9 = null
               } else {
                  _tmp_9 = _stmt.getText(_columnIndexOfUtilisationValue)
               }
               _tmpUtilisationValue = BigDecimalConverter.toBigDecimal(_tmp_9)
               // utilisationStatus is the only mandatory numeric column in this entity; a NULL
               // here aborts with IllegalStateException while the others may be null.
               val _tmpUtilisationStatus: BigDecimal
               val _tmp_10: String?
               if (_stmt.isNull(_columnIndexOfUtilisationStatus)) {
                  _tmp_10 = null
               } else {
                  _tmp_10 = _stmt.getText(_columnIndexOfUtilisationStatus)
               }
               val _tmp_11: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_10)
               if (_tmp_11 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpUtilisationStatus = _tmp_11
               }
               _result = BravaVanEntity(_tmpDeviceId,_tmpFromUtc,_tmpToUtc,_tmpAvgInletTemp,_tmpAvgOutletTemp,_tmpAvgExpectedOutletTemp,_tmpUtilisationValue,_tmpUtilisationStatus)
            }
            // The result is either the single mapped row or null, never a list, unlike index 4 on
            // the same table.
            _result
         }
      }
      4 -> {
         // Heating utilisations of a device within a period
         val sql = "SELECT * FROM bravaVan WHERE deviceId = ? AND fromUtc >= ? AND fromUtc < ? ORDER BY toUtc ASC"
         // Selects every bravaVan row of the device with fromUtc in [start, end), ordered by toUtc
         // rather than fromUtc, so callers that need start order rely on the two sorting alike.
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindText(_argIndex, id)
            _argIndex = 2
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            val _tmp_1: String? = InstantConverter.instantToString(end)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
            val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
            val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
            val _columnIndexOfAvgInletTemp: Int = getColumnIndexOrThrow(_stmt, "avgInletTemp")
            val _columnIndexOfAvgOutletTemp: Int = getColumnIndexOrThrow(_stmt, "avgOutletTemp")
            val _columnIndexOfAvgExpectedOutletTemp: Int = getColumnIndexOrThrow(_stmt, "avgExpectedOutletTemp")
            val _columnIndexOfUtilisationValue: Int = getColumnIndexOrThrow(_stmt, "utilisationValue")
            val _columnIndexOfUtilisationStatus: Int = getColumnIndexOrThrow(_stmt, "utilisationStatus")
            val _result: MutableList<BravaVanEntity> = mutableListOf()
            // The mapping per row repeats index 3 exactly, so a change to BravaVanEntity must be
            // made in both branches.
            while (_stmt.step()) {
               val _item: BravaVanEntity
               val _tmpDeviceId: String
               _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
               val _tmpFromUtc: Instant
               val _tmp_2: Instant?
               val _tmp_3: String?
               if (_stmt.isNull(_columnIndexOfFromUtc)) {
                  _tmp_3 = null
               } else {
                  _tmp_3 = _stmt.getText(_columnIndexOfFromUtc)
               }
               _tmp_2 = InstantConverter.fromString(_tmp_3)
               if (_tmp_2 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpFromUtc = _tmp_2
               }
               val _tmpToUtc: Instant
               val _tmp_4: Instant?
               val _tmp_5: String?
               if (_stmt.isNull(_columnIndexOfToUtc)) {
                  _tmp_5 = null
               } else {
                  _tmp_5 = _stmt.getText(_columnIndexOfToUtc)
               }
               _tmp_4 = InstantConverter.fromString(_tmp_5)
               if (_tmp_4 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpToUtc = _tmp_4
               }
               val _tmpAvgInletTemp: BigDecimal?
               val _tmp_6: String?
               if (_stmt.isNull(_columnIndexOfAvgInletTemp)) {
                  _tmp_6 = null
               } else {
                  _tmp_6 = _stmt.getText(_columnIndexOfAvgInletTemp)
               }
               _tmpAvgInletTemp = BigDecimalConverter.toBigDecimal(_tmp_6)
               val _tmpAvgOutletTemp: BigDecimal?
               val _tmp_7: String?
               if (_stmt.isNull(_columnIndexOfAvgOutletTemp)) {
                  _tmp_7 = null
               } else {
                  _tmp_7 = _stmt.getText(_columnIndexOfAvgOutletTemp)
               }
               _tmpAvgOutletTemp = BigDecimalConverter.toBigDecimal(_tmp_7)
               val _tmpAvgExpectedOutletTemp: BigDecimal?
               val _tmp_8: String?
               if (_stmt.isNull(_columnIndexOfAvgExpectedOutletTemp)) {
                  _tmp_8 = null
               } else {
                  _tmp_8 = _stmt.getText(_columnIndexOfAvgExpectedOutletTemp)
               }
               _tmpAvgExpectedOutletTemp = BigDecimalConverter.toBigDecimal(_tmp_8)
               val _tmpUtilisationValue: BigDecimal?
               val _tmp_9: String?
               if (_stmt.isNull(_columnIndexOfUtilisationValue)) {
                  _tmp_9 = null
               } else {
                  _tmp_9 = _stmt.getText(_columnIndexOfUtilisationValue)
               }
               _tmpUtilisationValue = BigDecimalConverter.toBigDecimal(_tmp_9)
               val _tmpUtilisationStatus: BigDecimal
               val _tmp_10: String?
               if (_stmt.isNull(_columnIndexOfUtilisationStatus)) {
                  _tmp_10 = null
               } else {
                  _tmp_10 = _stmt.getText(_columnIndexOfUtilisationStatus)
               }
               val _tmp_11: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_10)
               if (_tmp_11 == null) {
                  error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
               } else {
                  _tmpUtilisationStatus = _tmp_11
               }
               // Each row becomes its own entity, and an empty period leaves an empty list rather
               // than null.
               _item = BravaVanEntity(_tmpDeviceId,_tmpFromUtc,_tmpToUtc,_tmpAvgInletTemp,_tmpAvgOutletTemp,_tmpAvgExpectedOutletTemp,_tmpUtilisationValue,_tmpUtilisationStatus)
               _result.add(_item)
            }
            _result
         }
      }
      else -> {
         // CO2 values of a location, each with its energy origins
         val sql = "\n        SELECT co2.*, energyOrigin.originRawValue, energyOrigin.percentage \n        FROM co2 \n        JOIN energyOrigin ON co2.locationId = energyOrigin.locationId AND co2.fromUtc = energyOrigin.fromUtc AND co2.toUtc = energyOrigin.toUtc\n        WHERE co2.locationId = ?\n        AND (? IS NULL OR co2.fromUtc >= ?)\n        AND (? IS NULL OR co2.toUtc <= ?)\n        "
         // Five placeholders: location id, start twice and end twice, because each optional bound
         // reads (? IS NULL OR column op ?). Example: if start converts to null, positions 2 and 3
         // are NULL, the first test is true, and no lower bound applies.
         caller.prepare(sql).use { _stmt ->
            var _argIndex = 1
            if (id == null) {
                 error("Cannot bind NULLABLE value 'id' of inline class 'LocationId' to a NOT NULL column.")
            } else {
              _stmt.bindText(_argIndex, id)
            }
            // start is converted a second time for position 3 so each of the two placeholders in
            // the start condition gets its own binding of the same value.
            _argIndex = 2
            val _tmp: String? = InstantConverter.instantToString(start)
            if (_tmp == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 3
            val _tmp_1: String? = InstantConverter.instantToString(start)
            if (_tmp_1 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_1)
            }
            _argIndex = 4
            val _tmp_2: String? = InstantConverter.instantToString(end)
            if (_tmp_2 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_2)
            }
            // Position 5 mirrors position 4 for the end condition, closing it with toUtc <= end,
            // an inclusive upper bound unlike the half-open ranges of the other branches.
            _argIndex = 5
            val _tmp_3: String? = InstantConverter.instantToString(end)
            if (_tmp_3 == null) {
               _stmt.bindNull(_argIndex)
            } else {
               _stmt.bindText(_argIndex, _tmp_3)
            }
            // locationId, fromUtc and toUtc are each looked up twice, once for the CO2 key and
            // once for the origin, under the same names; the join condition forces co2 and
            // energyOrigin to agree on these three values, so both readings give equal values.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "locationId")
            val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
            val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
            val _columnIndexOfCo2: Int = getColumnIndexOrThrow(_stmt, "co2")
            val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
            val _columnIndexOfFromUtc_1: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
            val _columnIndexOfToUtc_1: Int = getColumnIndexOrThrow(_stmt, "toUtc")
            val _columnIndexOfOriginRawValue: Int = getColumnIndexOrThrow(_stmt, "originRawValue")
            val _columnIndexOfPercentage: Int = getColumnIndexOrThrow(_stmt, "percentage")
            // mutableMapOf keeps insertion order, so keys appear in the order SQLite returns rows;
            // the SQL has no ORDER BY, so that order is not fixed by the query.
            val _result: MutableMap<Co2Entity, MutableList<EnergyOriginEntity>> = mutableMapOf()
            while (_stmt.step()) {
               val _key: Co2Entity
               val _tmpId: LocationId
               val _tmpId_1: String
               _tmpId_1 = _stmt.getText(_columnIndexOfId)
               // The text column is wrapped in LocationId before the key is built, so the key's id
               // has that type rather than raw String.
               _tmpId = LocationId(_tmpId_1)
               val _tmpFromUtc: Instant
               val _tmp_4: String?
               if (_stmt.isNull(_columnIndexOfFromUtc)) {
                  _tmp_4 = null
               } else {
                  _tmp_4 = _stmt.getText(_columnIndexOfFromUtc)
               }
               val _tmp_5: Instant? = InstantConverter.fromString(_tmp_4)
               if (_tmp_5 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpFromUtc = _tmp_5
               }
               val _tmpToUtc: Instant
               val _tmp_6: String?
               if (_stmt.isNull(_columnIndexOfToUtc)) {
                  _tmp_6 = null
               } else {
                  _tmp_6 = _stmt.getText(_columnIndexOfToUtc)
               }
               val _tmp_7: Instant? = InstantConverter.fromString(_tmp_6)
               if (_tmp_7 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpToUtc = _tmp_7
               }
               val _tmpCo2: Double?
               if (_stmt.isNull(_columnIndexOfCo2)) {
                  _tmpCo2 = null
               } else {
                  // co2 is the only nullable field of the key; rows with equal id, period and co2
                  // map to the same key, which is how one CO2 value gathers several origin rows.
                  _tmpCo2 = _stmt.getDouble(_columnIndexOfCo2)
               }
               _key = Co2Entity(_tmpId,_tmpFromUtc,_tmpToUtc,_tmpCo2)
               // getOrPut creates the list before the null test below, so a CO2 row whose origin
               // columns are all NULL still appears in the map with an empty list.
               val _tmpValue: MutableList<EnergyOriginEntity> =
                   _result.getOrPut(_key) { mutableListOf() }
               // Only when all five origin columns are NULL is the origin skipped; if just some
               // are NULL, the code below runs and a NULL period throws.
               if (_stmt.isNull(_columnIndexOfLocationId) && _stmt.isNull(_columnIndexOfFromUtc_1) && _stmt.isNull(_columnIndexOfToUtc_1) && _stmt.isNull(_columnIndexOfOriginRawValue) && _stmt.isNull(_columnIndexOfPercentage)) {
                  // no entities returned, we don't add anything
                  continue
               }
               val _tmp_8: EnergyOriginEntity
               val _tmpLocationId: LocationId
               val _tmpLocationId_1: String
               // The origin's location comes from the shared locationId column and is wrapped in
               // LocationId the same way as the key's.
               _tmpLocationId_1 = _stmt.getText(_columnIndexOfLocationId)
               _tmpLocationId = LocationId(_tmpLocationId_1)
               val _tmpFromUtc_1: Instant
               val _tmp_9: String?
               if (_stmt.isNull(_columnIndexOfFromUtc_1)) {
                  _tmp_9 = null
               } else {
                  _tmp_9 = _stmt.getText(_columnIndexOfFromUtc_1)
               }
               val _tmp_10: Instant? = InstantConverter.fromString(_tmp_9)
               if (_tmp_10 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpFromUtc_1 = _tmp_10
               }
               val _tmpToUtc_1: Instant
               val _tmp_11: String?
               if (_stmt.isNull(_columnIndexOfToUtc_1)) {
                  _tmp_11 = null
               } else {
                  _tmp_11 = _stmt.getText(_columnIndexOfToUtc_1)
               }
               val _tmp_12: Instant? = InstantConverter.fromString(_tmp_11)
               if (_tmp_12 == null) {
                  error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
               } else {
                  _tmpToUtc_1 = _tmp_12
               }
               val _tmpOriginRawValue: Int
               // The origin code is read as a 64-bit Long and narrowed with toInt, which keeps
               // only the low 32 bits; values beyond Int range wrap instead of failing.
               _tmpOriginRawValue = _stmt.getLong(_columnIndexOfOriginRawValue).toInt()
               val _tmpPercentage: Double
               _tmpPercentage = _stmt.getDouble(_columnIndexOfPercentage)
               _tmp_8 = EnergyOriginEntity(_tmpLocationId,_tmpFromUtc_1,_tmpToUtc_1,_tmpOriginRawValue,_tmpPercentage)
               // Appending to the list obtained from the map grows the map entry in place, so no
               // put is needed after the add.
               _tmpValue.add(_tmp_8)
            }
            // Returns the map with mutable lists, so a caller that casts it can still change
            // entries.
            _result
         }
      }
   }
}
