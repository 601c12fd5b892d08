/*
 * Runs one of six fixed SQL statements on a caller-supplied SQLiteConnection, choosing it by kind
 * and filling its placeholders only from key and timestamp. An instance is built once with its
 * arguments and invoked later as a function, so the object can be handed to whatever runs work on
 * a connection. Instants are turned into text with InstantConverter before binding and read back
 * the same way, and money columns pass through BigDecimalConverter. Kinds 0 to 3 read rows and
 * return a list, a single entity or null; kind 4 and every other value write and return Unit, so
 * the caller must know which type to cast the Any? result to.
 */
package app.database.lambdas

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao_Impl
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceEntity
import com.norriria.watts.core.database.legacy.entity.PricePlanData
import com.norriria.watts.core.database.util.BigDecimalConverter
import com.norriria.watts.core.database.util.InstantConverter
import com.norriria.watts.core.type.priceplan.DevicePricePlanType

import java.math.BigDecimal
import java.time.Instant

/**
 * Holds the two query parameters and the branch selector. Depending on kind, key is matched
 * against a deviceId, locationId or postalCode column, and timestamp is the single date every
 * branch binds, once or twice.
 */
class LegacyQueryFunction(
    val key: String?,
    val timestamp: Instant?,
    val kind: Int
) : (SQLiteConnection) -> Any? {
    /**
     * Selects kind 0, the price-plan query. Its parameter order puts timestamp before key, the
     * reverse of the primary and the other secondary constructor, so positional calls must follow
     * this order or the two values land in the wrong placeholders.
     */
    constructor(
        timestamp: Instant?,
        key: String?,
        impl: DeviceConfigurationsDao_Impl
    ) : this(key, timestamp, kind = 0)

    /**
     * Selects kind 5, which no branch names, so it falls to the else branch that updates the
     * weather synchronisation date.
     */
    constructor(key: String?, timestamp: Instant?) : this(key, timestamp, kind = 5)

    /**
     * Each branch prepares its own statement and closes it in finally, so the statement is
     * released whether the branch returns, finds no row, or throws from error() or !!.
     * Placeholders are numbered from 1, and _argIndex holds the position being bound.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (this.kind) {
            0 -> {
                // The derived table pairs each enabled plan start with the earliest later enabled
                // start of the same device, giving that plan's end as `to`. The newest plan has no
                // later start, so the INNER JOIN drops it and the LEFT JOIN leaves its `to` NULL.
                // Disabled rows are filtered on every side, so they neither appear nor cut another
                // plan short. Example: starts Jan 1, Mar 1 and Jun 1 with the timestamp on Apr 15
                // give ends Mar 1, Jun 1 and NULL, so the Jan 1 plan is dropped and the other two
                // are returned.
                val _sql = """
        SELECT * 
          FROM devicePricePlanComputed dp
     LEFT JOIN (
                  SELECT a.fromUtc as `from`, MIN(b.fromUtc) as `to`, a.deviceId as devId
                    FROM devicePricePlanComputed a
              INNER JOIN devicePricePlanComputed b ON a.fromUtc < b.fromUtc AND a.deviceId = b.deviceId
                WHERE a.isDisabled = 0
                AND b.isDisabled = 0
                GROUP BY a.deviceId, a.fromUtc
     ) dates ON dates.`from` = dp.fromUtc AND dates.devId = dp.deviceId
     WHERE (dates.`to` >= ? OR dates.`to` IS NULL)
     AND dp.deviceId = ?
     AND dp.isDisabled = 0
    """
                // The statement is compiled against this connection and owned by this branch until
                // the finally block closes it.
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // A null timestamp binds NULL, and since `to >= NULL` is never true in SQL,
                    // only the open-ended newest plan can then match.
                    val _tmpDate: String? = InstantConverter.instantToString(timestamp)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    _argIndex = 2
                    // The device id is required: a null key stops the branch with
                    // IllegalStateException before any row is read, and finally still closes the
                    // statement.
                    if (key == null) {
                        error("Cannot bind NULLABLE value 'id' of inline class 'DeviceId' to a NOT NULL column.")
                    }
                    _stmt.bindText(_argIndex, key)
                    // Columns are looked up by name once, before stepping, and a missing name
                    // throws. SELECT * returns the dp columns followed by the derived `from`, `to`
                    // and devId, so "to" here is the computed plan end, not a stored column.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
                    val _columnIndexOfPlanName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                    val _columnIndexOfToValue: Int = getColumnIndexOrThrow(_stmt, "to")
                    val _result: MutableList<PricePlanData> = mutableListOf()
                    // Every matching row becomes one PricePlanData, so no rows yields an empty
                    // list, not null. Two enabled rows with the same device and start share one
                    // grouped dates row, so both come back with the same end.
                    while (_stmt.step()) {
                        val _item: PricePlanData
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpFromValue: Instant
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFrom)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFrom)
                        }
                        // If the converter gives null, which includes a NULL column, the whole
                        // read aborts with IllegalStateException; the start is required while the
                        // end read below may be null.
                        val _tmp_2: Instant? = InstantConverter.fromString(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFromValue = _tmp_2
                        }
                        val _tmpPlanName: String
                        _tmpPlanName = _stmt.getText(_columnIndexOfPlanName)
                        val _tmpType: DevicePricePlanType
                        // The stored type text is mapped by a converter called on
                        // DeviceConfigurationsDao_Impl itself, so no DAO instance is needed in
                        // this branch.
                        _tmpType = DeviceConfigurationsDao_Impl.stringToDevicePricePlanType(_stmt.getText(_columnIndexOfType))
                        val _tmpPrice: BigDecimal
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfPrice)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfPrice)
                        }
                        // Price is required like the start: a NULL price column throws instead of
                        // defaulting to zero.
                        val _tmp_4: BigDecimal? = BigDecimalConverter.toBigDecimal(_tmp_3)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        } else {
                            _tmpPrice = _tmp_4
                        }
                        val _tmpToValue: Instant?
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfToValue)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfToValue)
                        }
                        // The end stays nullable, and null here marks the newest plan, which has
                        // no enabled successor.
                        _tmpToValue = InstantConverter.fromString(_tmp_5)
                        _item = PricePlanData(_tmpId,_tmpDeviceId,_tmpFromValue,_tmpToValue,_tmpPlanName,_tmpType,_tmpPrice,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Looks up the consumption row for one device and one exact start time. With a
                // null timestamp the bound NULL makes `startDate = ?` never true, so the branch
                // returns null.
                val _sql = "SELECT * FROM electricityConsumptions WHERE deviceId = ? AND startDate = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // key!! throws NullPointerException for a null key before anything runs; the
                    // finally block still closes the statement.
                    _stmt.bindText(_argIndex, key!!)
                    _argIndex = 2
                    val _tmpDate: String? = InstantConverter.instantToString(timestamp)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    // Index lookups happen before step(), so a result set lacking any of these
                    // columns fails even when no row matches.
                    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
                    val _columnIndexOfAlwaysOnValue: Int = getColumnIndexOrThrow(_stmt, "alwaysOnValue")
                    val _columnIndexOfAlwaysOnForecast: Int =
                        getColumnIndexOrThrow(_stmt, "alwaysOnForecastValue")
                    val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
                    val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
                    val _columnIndexOfForecastValue: Int = getColumnIndexOrThrow(_stmt, "forecastValue")
                    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                    val _result: ElectricityConsumptionEntity?
                    if (_stmt.step()) {
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        // All four numeric readings are optional and come back as null rather than
                        // 0.0 when their column is NULL.
                        val _tmpAlwaysOnValue: Double?
                        if (_stmt.isNull(_columnIndexOfAlwaysOnValue)) {
                            _tmpAlwaysOnValue = null
                        } else {
                            _tmpAlwaysOnValue = _stmt.getDouble(_columnIndexOfAlwaysOnValue)
                        }
                        val _tmpAlwaysOnForecastValue: Double?
                        if (_stmt.isNull(_columnIndexOfAlwaysOnForecast)) {
                            _tmpAlwaysOnForecastValue = null
                        } else {
                            _tmpAlwaysOnForecastValue = _stmt.getDouble(_columnIndexOfAlwaysOnForecast)
                        }
                        val _tmpStartDate: Instant
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfStartDate)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfStartDate)
                        }
                        // The start time is required and throws when the converter yields null;
                        // the end time below may be null and is passed through as such.
                        val _tmp_2: Instant? = InstantConverter.fromString(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpStartDate = _tmp_2
                        }
                        val _tmpEndDate: Instant?
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfEndDate)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfEndDate)
                        }
                        _tmpEndDate = InstantConverter.fromString(_tmp_3)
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
                        _result = ElectricityConsumptionEntity(_tmpDeviceId,_tmpAlwaysOnValue,_tmpAlwaysOnForecastValue,_tmpStartDate,_tmpEndDate,_tmpForecastValue,_tmpValue,)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                // The timestamp is bound twice, to the second and third placeholders. When it is
                // null, `? IS NULL` is true and every price of the location is returned; otherwise
                // only rows starting at or after it are returned, oldest first.
                val _sql = "SELECT * FROM electricityPrice WHERE locationId = ? AND (? IS NULL OR fromUtc >= ?) ORDER BY fromUtc ASC"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // key!! throws NullPointerException for a null location id; the statement is
                    // still closed in finally.
                    _stmt.bindText(_argIndex, key!!)
                    _argIndex = 2
                    var _tmpDate: String? = InstantConverter.instantToString(timestamp)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    _argIndex = 3
                    // Binding the third placeholder from the same timestamp keeps the null test
                    // and the comparison working on one value.
                    _tmpDate = InstantConverter.instantToString(timestamp)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    // Index lookups run once per query, so a schema missing any of these columns
                    // fails before the first row is read.
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
                    val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
                    val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
                    val _columnIndexOfPriceElectricityPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceElectricityPercentage")
                    val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
                    val _columnIndexOfPriceTransportPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceTransportPercentage")
                    val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
                    val _columnIndexOfPriceTaxesPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceTaxesPercentage")
                    val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
                    val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
                    // Each row becomes one ElectricityPriceEntity in fromUtc order; no rows gives
                    // an empty list.
                    while (_stmt.step()) {
                        val _item: ElectricityPriceEntity
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpFromUtc: Instant
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFromUtc)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFromUtc)
                        }
                        val _tmp_2: Instant? = InstantConverter.fromString(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFromUtc = _tmp_2
                        }
                        val _tmpToUtc: Instant
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfToUtc)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfToUtc)
                        }
                        // Unlike the consumption end date, toUtc is required here and a null value
                        // throws.
                        val _tmp_4: Instant? = InstantConverter.fromString(_tmp_3)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpToUtc = _tmp_4
                        }
                        val _tmpPriceElectricity: BigDecimal
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfPriceElectricity)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfPriceElectricity)
                        }
                        // The elvis form throws the same IllegalStateException as the if/else form
                        // used for the start time whenever a money value converts to null.
                        _tmpPriceElectricity = BigDecimalConverter.toBigDecimal(_tmp_5)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceElectricityPercentage: Double
                        _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
                        val _tmpPriceTransport: BigDecimal
                        val _tmp_6: String?
                        if (_stmt.isNull(_columnIndexOfPriceTransport)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getText(_columnIndexOfPriceTransport)
                        }
                        _tmpPriceTransport = BigDecimalConverter.toBigDecimal(_tmp_6)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceTransportPercentage: Double
                        _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
                        val _tmpPriceTaxes: BigDecimal
                        val _tmp_7: String?
                        if (_stmt.isNull(_columnIndexOfPriceTaxes)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfPriceTaxes)
                        }
                        _tmpPriceTaxes = BigDecimalConverter.toBigDecimal(_tmp_7)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceTaxesPercentage: Double
                        _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
                        val _tmpPriceInTotal: BigDecimal
                        val _tmp_8: String?
                        if (_stmt.isNull(_columnIndexOfPriceInTotal)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getText(_columnIndexOfPriceInTotal)
                        }
                        _tmpPriceInTotal = BigDecimalConverter.toBigDecimal(_tmp_8)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        _item = ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                // Same mapping as kind 2 but with no null escape: a null timestamp binds NULL,
                // `fromUtc >= NULL` matches nothing, and the result is an empty list.
                val _sql = "SELECT * FROM electricityPrice WHERE locationId = ? AND fromUtc >= ? ORDER BY fromUtc ASC"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // key!! throws NullPointerException for a null location id; finally still
                    // closes the statement.
                    _stmt.bindText(_argIndex, key!!)
                    _argIndex = 2
                    val _tmpDate: String? = InstantConverter.instantToString(timestamp)
                    if (_tmpDate == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpDate)
                    }
                    val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
                    val _columnIndexOfFromUtc: Int = getColumnIndexOrThrow(_stmt, "fromUtc")
                    val _columnIndexOfToUtc: Int = getColumnIndexOrThrow(_stmt, "toUtc")
                    val _columnIndexOfPriceElectricity: Int = getColumnIndexOrThrow(_stmt, "priceElectricity")
                    val _columnIndexOfPriceElectricityPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceElectricityPercentage")
                    val _columnIndexOfPriceTransport: Int = getColumnIndexOrThrow(_stmt, "priceTransport")
                    val _columnIndexOfPriceTransportPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceTransportPercentage")
                    val _columnIndexOfPriceTaxes: Int = getColumnIndexOrThrow(_stmt, "priceTaxes")
                    val _columnIndexOfPriceTaxesPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "priceTaxesPercentage")
                    val _columnIndexOfPriceInTotal: Int = getColumnIndexOrThrow(_stmt, "priceInTotal")
                    val _result: MutableList<ElectricityPriceEntity> = mutableListOf()
                    // Rows arrive oldest first because of ORDER BY fromUtc ASC, and the list keeps
                    // that order.
                    while (_stmt.step()) {
                        val _item: ElectricityPriceEntity
                        val _tmpLocationId: String
                        _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
                        val _tmpFromUtc: Instant
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfFromUtc)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfFromUtc)
                        }
                        val _tmp_2: Instant? = InstantConverter.fromString(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpFromUtc = _tmp_2
                        }
                        val _tmpToUtc: Instant
                        val _tmp_3: String?
                        if (_stmt.isNull(_columnIndexOfToUtc)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getText(_columnIndexOfToUtc)
                        }
                        val _tmp_4: Instant? = InstantConverter.fromString(_tmp_3)
                        if (_tmp_4 == null) {
                            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                        } else {
                            _tmpToUtc = _tmp_4
                        }
                        val _tmpPriceElectricity: BigDecimal
                        val _tmp_5: String?
                        if (_stmt.isNull(_columnIndexOfPriceElectricity)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = _stmt.getText(_columnIndexOfPriceElectricity)
                        }
                        _tmpPriceElectricity = BigDecimalConverter.toBigDecimal(_tmp_5)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceElectricityPercentage: Double
                        _tmpPriceElectricityPercentage = _stmt.getDouble(_columnIndexOfPriceElectricityPercentage)
                        val _tmpPriceTransport: BigDecimal
                        val _tmp_6: String?
                        if (_stmt.isNull(_columnIndexOfPriceTransport)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getText(_columnIndexOfPriceTransport)
                        }
                        _tmpPriceTransport = BigDecimalConverter.toBigDecimal(_tmp_6)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceTransportPercentage: Double
                        _tmpPriceTransportPercentage = _stmt.getDouble(_columnIndexOfPriceTransportPercentage)
                        val _tmpPriceTaxes: BigDecimal
                        val _tmp_7: String?
                        if (_stmt.isNull(_columnIndexOfPriceTaxes)) {
                            _tmp_7 = null
                        } else {
                            _tmp_7 = _stmt.getText(_columnIndexOfPriceTaxes)
                        }
                        _tmpPriceTaxes = BigDecimalConverter.toBigDecimal(_tmp_7)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        val _tmpPriceTaxesPercentage: Double
                        _tmpPriceTaxesPercentage = _stmt.getDouble(_columnIndexOfPriceTaxesPercentage)
                        val _tmpPriceInTotal: BigDecimal
                        val _tmp_8: String?
                        if (_stmt.isNull(_columnIndexOfPriceInTotal)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getText(_columnIndexOfPriceInTotal)
                        }
                        _tmpPriceInTotal = BigDecimalConverter.toBigDecimal(_tmp_8)
                            ?: error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
                        _item = ElectricityPriceEntity(_tmpLocationId,_tmpFromUtc,_tmpToUtc,_tmpPriceElectricity,_tmpPriceElectricityPercentage,_tmpPriceTransport,_tmpPriceTransportPercentage,_tmpPriceTaxes,_tmpPriceTaxesPercentage,_tmpPriceInTotal,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                // Deletes one postal code's weather history from the timestamp onward, inclusive.
                // A null timestamp deletes nothing, because `observationDate >= NULL` is never
                // true.
                val _sql = "DELETE FROM locationWeatherHistory WHERE postalCode = ? AND observationDate >= ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    _stmt.bindText(_argIndex, key!!)
                    _argIndex = 2
                    val _tmpObservationTime: String? =
                        InstantConverter.instantToString(timestamp)
                    if (_tmpObservationTime == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpObservationTime)
                    }
                    // A single step() executes the DELETE; the number of removed rows is not read
                    // and the branch returns Unit.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Reached by kind 5 from the secondary constructor and by any kind outside 0 to 4.
                // Sets the sync time for one postal code; if no row has that code nothing changes,
                // since UPDATE never inserts.
                val _sql = "UPDATE locationWeatherSynchronisationDate SET syncDateTime = ? WHERE postalCode = ?"
                val _stmt = _connection.prepare(_sql)
                try {
                    var _argIndex = 1
                    // The placeholders appear as SET value then WHERE key, so here the timestamp
                    // is bound first and the key second, unlike the other branches; a null
                    // timestamp binds NULL as the new value.
                    val _tmpSyncDateTime: String? =
                        InstantConverter.instantToString(timestamp)
                    if (_tmpSyncDateTime == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmpSyncDateTime)
                    }
                    _argIndex = 2
                    // A null key throws NullPointerException here after the timestamp is already
                    // bound, and finally closes the statement without running it.
                    _stmt.bindText(_argIndex, key!!)
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
